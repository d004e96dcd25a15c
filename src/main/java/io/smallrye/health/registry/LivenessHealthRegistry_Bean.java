/*
 * Builds the application-scoped LivenessHealthRegistry and qualifies the bean with Liveness, so
 * injection points carrying Liveness receive it.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.health.AsyncHealthCheckFactory;
import org.eclipse.microprofile.health.Liveness;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class LivenessHealthRegistry_Bean extends GeneratedBean {

    public LivenessHealthRegistry_Bean(Supplier<Object> healthCheckFactory) {
        super("fe001ea39522cf1b4389c03c7793eaddff41b8e3", ApplicationScoped.class, LivenessHealthRegistry.class, LivenessHealthRegistry.class, (bean, ctx) -> {
            LivenessHealthRegistry registry = new LivenessHealthRegistry();
            // The factory arrives through the setter after construction, so the registry's
            // constructor runs without it.
            registry.setAsyncHealthCheckFactory((AsyncHealthCheckFactory) inject(healthCheckFactory, ctx));
            return registry;
        }, Liveness.Literal.INSTANCE);
    }
}
