/*
 * Builds the application-scoped QuarkusObjectMapperContextResolver and sets its objectMapper field
 * to the ObjectMapper that the supplier yields.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

public class QuarkusObjectMapperContextResolver_Bean extends GeneratedBean {

    public QuarkusObjectMapperContextResolver_Bean(Supplier<Object> objectMapper) {
        super("cbba353b3c7a0af2446e2b6ef595047923f869bd", ApplicationScoped.class, QuarkusObjectMapperContextResolver.class, QuarkusObjectMapperContextResolver.class, (bean, ctx) -> {
            QuarkusObjectMapperContextResolver resolver = new QuarkusObjectMapperContextResolver();
            // The field is assigned only after construction, so the resolver's constructor sees
            // objectMapper as null.
            resolver.objectMapper = (ObjectMapper) inject(objectMapper, ctx);
            return resolver;
        });
    }
}
