/*
 * Offers the HttpServerRequest from CurrentRequestProducer.getCurrentRequest as a request-scoped
 * bean with two qualifiers, Named "vertxRequest" and Default.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean extends GeneratedBean {

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(Supplier<Object> producer, Supplier<Object> declaringProvider) {
        super("c786212c50efeac37ecc96f8570579f64be3bb5b", RequestScoped.class, CurrentRequestProducer.class, HttpServerRequest.class, (bean, ctx) -> {
            // As the casts show, producer yields the CurrentRequestProducer that is called, and
            // declaringProvider yields the RoutingContext passed in. Request scope means the
            // method runs once per request context.
            return ((CurrentRequestProducer) inject(producer, ctx))
                    .getCurrentRequest((RoutingContext) inject(declaringProvider, ctx));
        }, NamedLiteral.of("vertxRequest"), Default.Literal.INSTANCE);
    }
}
