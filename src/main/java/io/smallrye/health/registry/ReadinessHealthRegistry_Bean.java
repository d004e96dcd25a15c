/*
 * Builds the application-scoped ReadinessHealthRegistry and qualifies the bean with Readiness, so
 * injection points carrying Readiness receive it.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.health.AsyncHealthCheckFactory;
import org.eclipse.microprofile.health.Readiness;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class ReadinessHealthRegistry_Bean extends GeneratedBean {

    public ReadinessHealthRegistry_Bean(Supplier<Object> healthCheckFactory) {
        super("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", ApplicationScoped.class, ReadinessHealthRegistry.class, ReadinessHealthRegistry.class, (bean, ctx) -> {
            ReadinessHealthRegistry registry = new ReadinessHealthRegistry();
            // Set through the setter once the registry exists, so the factory is absent while its
            // constructor runs.
            registry.setAsyncHealthCheckFactory((AsyncHealthCheckFactory) inject(healthCheckFactory, ctx));
            return registry;
        }, Readiness.Literal.INSTANCE);
    }
}
