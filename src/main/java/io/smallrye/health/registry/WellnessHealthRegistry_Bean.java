/*
 * Builds the application-scoped WellnessHealthRegistry and qualifies the bean with Wellness, so
 * injection points carrying Wellness receive it.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.api.Wellness;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class WellnessHealthRegistry_Bean extends GeneratedBean {

    public WellnessHealthRegistry_Bean(Supplier<Object> healthCheckFactory) {
        super("fa5f80a4c03dc4eb87903e7fc6f919efad394997", ApplicationScoped.class, WellnessHealthRegistry.class, WellnessHealthRegistry.class, (bean, ctx) -> {
            WellnessHealthRegistry registry = new WellnessHealthRegistry();
            // Passed through the setter after construction, so the factory is missing during the
            // constructor.
            registry.setAsyncHealthCheckFactory((AsyncHealthCheckFactory) inject(healthCheckFactory, ctx));
            return registry;
        }, Wellness.Literal.INSTANCE);
    }
}
