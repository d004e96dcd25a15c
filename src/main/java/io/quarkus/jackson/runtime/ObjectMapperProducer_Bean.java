/*
 * Describes ObjectMapperProducer to GeneratedBean as an ApplicationScoped bean of its own type,
 * created with its no-argument constructor.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;

public class ObjectMapperProducer_Bean extends GeneratedBean {

    public ObjectMapperProducer_Bean() {
        super("caf3f172e85075fd3a1f1cb884d3dc311da0636f", ApplicationScoped.class, ObjectMapperProducer.class, ObjectMapperProducer.class, (bean, ctx) -> new ObjectMapperProducer());
    }
}
