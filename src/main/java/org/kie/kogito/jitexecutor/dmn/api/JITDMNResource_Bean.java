/*
 * Registers JITDMNResource as a Singleton. Its factory builds the resource and then fills the
 * jitdmnService field from the injected supplier, so the service is not available inside the
 * constructor.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import io.quarkus.arc.setup.GeneratedBean;
import org.kie.kogito.jitexecutor.dmn.JITDMNService;

import java.util.function.Supplier;

import javax.inject.Singleton;

public class JITDMNResource_Bean extends GeneratedBean {

    public JITDMNResource_Bean(Supplier<Object> jitDMNService) {
        super("2258d3ee04255686fa137b8864a86b31ac5bbdbd", Singleton.class, JITDMNResource.class, JITDMNResource.class, (bean, ctx) -> {
            JITDMNResource resource = new JITDMNResource();
            resource.jitdmnService = (JITDMNService) inject(jitDMNService, ctx);
            return resource;
        });
    }
}
