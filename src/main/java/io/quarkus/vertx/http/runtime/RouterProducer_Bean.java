/*
 * Declares RouterProducer as a Singleton bean of its own type, built with its no-argument
 * constructor.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class RouterProducer_Bean extends GeneratedBean {

    public RouterProducer_Bean() {
        super("9668042d4e9a29d5b4421f8667371f65e67c4c7a", Singleton.class, RouterProducer.class, RouterProducer.class, (bean, ctx) -> new RouterProducer());
    }
}
