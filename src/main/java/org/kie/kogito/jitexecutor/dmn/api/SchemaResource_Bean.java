/*
 * Registers SchemaResource as a Singleton whose factory builds it with its no-argument
 * constructor.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class SchemaResource_Bean extends GeneratedBean {

    public SchemaResource_Bean() {
        super("850eceb3fac2452a129fcec3ebe6db449ed4dab1", Singleton.class, SchemaResource.class, SchemaResource.class, (bean, ctx) -> new SchemaResource());
    }
}
