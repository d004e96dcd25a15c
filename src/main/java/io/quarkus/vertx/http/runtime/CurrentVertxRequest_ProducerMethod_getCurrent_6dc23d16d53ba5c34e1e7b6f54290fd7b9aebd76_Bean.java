/*
 * Offers the current request's RoutingContext as a request-scoped bean, taken from getCurrent on
 * the CurrentVertxRequest that declaringProvider yields.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean extends GeneratedBean {

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier<Object> declaringProvider) {
        // Being request-scoped, the result is produced once per request context. A RoutingContext
        // set on CurrentVertxRequest after that first resolution is not reflected.
        super("829d4c411ba464dc4404d780931853771c3a2740", RequestScoped.class, CurrentVertxRequest.class, RoutingContext.class, (bean, ctx) -> ((CurrentVertxRequest) inject(declaringProvider, ctx)).getCurrent());
    }
}
