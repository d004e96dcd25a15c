/*
 * Registers JITDMNObjectMapperCustomizer with GeneratedBean as a Singleton whose factory builds it
 * with its no-argument constructor.
 */
package org.kie.kogito.jitexecutor.dmn;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class JITDMNObjectMapperCustomizer_Bean extends GeneratedBean {

    public JITDMNObjectMapperCustomizer_Bean() {
        super("44f861a39e8864803c94a9b561b4331e51ce7c99", Singleton.class, JITDMNObjectMapperCustomizer.class, JITDMNObjectMapperCustomizer.class, (bean, ctx) -> new JITDMNObjectMapperCustomizer());
    }
}
