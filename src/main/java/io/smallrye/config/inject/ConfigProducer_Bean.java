/*
 * Declares ConfigProducer as an application-scoped bean of its own type, built with its
 * no-argument constructor.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;

public class ConfigProducer_Bean extends GeneratedBean {

    public ConfigProducer_Bean() {
        super("6e980d12296da10b0091be87bd6d39b111ac5923", ApplicationScoped.class, ConfigProducer.class, ConfigProducer.class, (bean, ctx) -> new ConfigProducer());
    }
}
