/*
 * Builds the application-scoped AsyncHealthCheckFactory and then fills its
 * uncheckedExceptionDataStyle field from config.
 */
package io.smallrye.health;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class AsyncHealthCheckFactory_Bean extends GeneratedBean {

    public AsyncHealthCheckFactory_Bean(Supplier<Object> declaringProvider) {
        super("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", ApplicationScoped.class, AsyncHealthCheckFactory.class, AsyncHealthCheckFactory.class, (bean, ctx) -> {
            AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
            // Set after construction, so the constructor cannot see it. The value comes from
            // bean.config with the key io.smallrye.health.uncheckedExceptionDataStyle and
            // "rootCause" as the fallback text.
            factory.uncheckedExceptionDataStyle = (String) bean.config(declaringProvider, String.class,
                    "io.smallrye.health.uncheckedExceptionDataStyle", "rootCause", ctx);
            return factory;
        });
    }
}
