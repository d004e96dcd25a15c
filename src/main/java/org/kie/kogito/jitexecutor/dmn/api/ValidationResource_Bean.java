/*
 * Registers ValidationResource as a Singleton built with its no-argument constructor, so its
 * engine is created once.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class ValidationResource_Bean extends GeneratedBean {

    public ValidationResource_Bean() {
        super("ecc55a1ab70bf478a2fe8787a477f15eb29e12fe", Singleton.class, ValidationResource.class, ValidationResource.class, (bean, ctx) -> new ValidationResource());
    }
}
