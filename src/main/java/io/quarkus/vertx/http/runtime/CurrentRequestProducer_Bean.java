/*
 * Declares CurrentRequestProducer as a Singleton bean of its own type, built with its no-argument
 * constructor.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class CurrentRequestProducer_Bean extends GeneratedBean {

    public CurrentRequestProducer_Bean() {
        super("644cfbcdf9c6f343806516ad6195202eaf01fa5a", Singleton.class, CurrentRequestProducer.class, CurrentRequestProducer.class, (bean, ctx) -> new CurrentRequestProducer());
    }
}
