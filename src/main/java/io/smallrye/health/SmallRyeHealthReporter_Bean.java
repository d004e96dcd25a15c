/*
 * Builds the application-scoped SmallRyeHealthReporter by assigning its fields directly and by
 * reflection, and calls initChecks only after every field is set. Config values come from
 * bean.config with their keys and fallback text. The four registries and the
 * AsyncHealthCheckFactory come from their suppliers. Each declared Instance field gets a container
 * selection by reflection.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;

public class SmallRyeHealthReporter_Bean extends GeneratedBean {

    public SmallRyeHealthReporter_Bean(Supplier<Object> factory, Supplier<Object> booleanConfigProperty, Supplier<Object> stringConfigProperty, Supplier<Object> livenessRegistry, Supplier<Object> readinessRegistry, Supplier<Object> startupRegistry, Supplier<Object> integerConfigProperty, Supplier<Object> wellnessRegistry) {
        super("33f68fc5dcbad20b8b7391bf05d322785d0983fe", ApplicationScoped.class, SmallRyeHealthReporter.class, SmallRyeHealthReporter.class, (bean, ctx) -> {
            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
            ArcContainer container = Arc.container();
            reporter.contextPropagated = (Boolean) bean.config(booleanConfigProperty, Boolean.class, "io.smallrye.health.context.propagation", "false",
                    ctx);
            // getDeclaredFields returns only fields declared on SmallRyeHealthReporter itself, not
            // inherited ones. Their order is unspecified, which does not matter because each field
            // is filled on its own.
            for (Field field : SmallRyeHealthReporter.class.getDeclaredFields()) {
                // Each Instance field needs a plain class as its type argument. A raw Instance, or
                // a parameterized argument, fails the casts that follow.
                if (field.getType() == Instance.class) {
                    // each Instance<...> field selects the checks of its type argument under its qualifier
                    Class<?> checkType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    // The second runtime annotation on the field is used as the qualifier, so each
                    // such field needs at least two. With fewer, creation stops with
                    // ArrayIndexOutOfBoundsException. The selection is set by field name through
                    // inject.
                    inject(reporter, SmallRyeHealthReporter.class, field.getName(), container.select(checkType, field.getAnnotations()[1]));
                }
            }
            // Taken straight from the container rather than through a supplier.
            reporter.beanManager = container.beanManager();
            reporter.livenessHealthRegistry = (LivenessHealthRegistry) inject(livenessRegistry, ctx);
            reporter.readinessHealthRegistry = (ReadinessHealthRegistry) inject(readinessRegistry, ctx);
            reporter.wellnessHealthRegistry = (WellnessHealthRegistry) inject(wellnessRegistry, ctx);
            reporter.startupHealthRegistry = (StartupHealthRegistry) inject(startupRegistry, ctx);
            reporter.emptyChecksOutcome = (String) bean.config(stringConfigProperty, String.class, "io.smallrye.health.emptyChecksOutcome", "UP",
                    ctx);
            // Each config value is requested as the type its field needs (Boolean, String or
            // Integer) and cast to it. Fallbacks are written as text, so "60" here stands for 60.
            reporter.timeoutSeconds = (Integer) bean.config(integerConfigProperty, Integer.class, "io.smallrye.health.timeout.seconds", "60",
                    ctx);
            reporter.asyncHealthCheckFactory = (AsyncHealthCheckFactory) inject(factory, ctx);
            // Called only after all fields are set, so it sees the finished reporter. Any new
            // field must be assigned before this call.
            reporter.initChecks();
            return reporter;
        });
    }
}
