/*
 * Offers the Router from RouterProducer.produceRouter as an application-scoped bean. produceRouter
 * is called on the RouterProducer that the producer supplier yields, once per application context.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean extends GeneratedBean {

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier<Object> producer) {
        super("2f4cbcc73234827699a8552d22b09a89e86fc75b", ApplicationScoped.class, RouterProducer.class, Router.class, (bean, ctx) -> ((RouterProducer) inject(producer, ctx)).produceRouter());
    }
}
