/*
 * Registers CurrentVertxRequest as a request-scoped bean whose get returns a client proxy rather
 * than the instance.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean extends GeneratedBean {

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", RequestScoped.class, CurrentVertxRequest.class, CurrentVertxRequest.class, (bean, ctx) -> new CurrentVertxRequest());
    }

    @Override
    public Object get(CreationalContext<Object> ctx) {
        // Makes a new proxy on each call and ignores ctx. The proxy looks up the real instance in
        // the active request context for every method call.
        return new CurrentVertxRequest_ClientProxy(this);
    }
}
