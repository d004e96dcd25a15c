/*
 * Builds the application-scoped StartupHealthRegistry and qualifies the bean with Startup, so
 * injection points carrying Startup receive it.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.health.AsyncHealthCheckFactory;
import org.eclipse.microprofile.health.Startup;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class StartupHealthRegistry_Bean extends GeneratedBean {

    public StartupHealthRegistry_Bean(Supplier<Object> healthCheckFactory) {
        super("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", ApplicationScoped.class, StartupHealthRegistry.class, StartupHealthRegistry.class, (bean, ctx) -> {
            StartupHealthRegistry registry = new StartupHealthRegistry();
            // The factory is handed over after construction, so the constructor cannot use it.
            registry.setAsyncHealthCheckFactory((AsyncHealthCheckFactory) inject(healthCheckFactory, ctx));
            return registry;
        }, Startup.Literal.INSTANCE);
    }
}
