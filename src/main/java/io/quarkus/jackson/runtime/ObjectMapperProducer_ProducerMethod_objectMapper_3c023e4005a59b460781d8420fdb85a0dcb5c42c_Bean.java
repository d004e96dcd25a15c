/*
 * Offers the ObjectMapper returned by ObjectMapperProducer.objectMapper as a Singleton bean that
 * ObjectMapperProducer declares.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.function.Supplier;

import javax.inject.Singleton;

public class ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean extends GeneratedBean {

    public ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(Supplier<Object> declaringProvider, Supplier<Object> jacksonConfigSupport) {
        super("12e59373f975c01d574f286979e4d078f2399bf8", Singleton.class, ObjectMapperProducer.class, ObjectMapper.class, (bean, ctx) -> {
            // Each creation first resolves the ObjectMapperProducer from declaringProvider. It
            // then passes the container's selection of ObjectMapperCustomizer beans as an
            // unresolved Instance, followed by the JacksonConfigSupport from jacksonConfigSupport,
            // in the producer method's parameter order.
            return ((ObjectMapperProducer) inject(declaringProvider, ctx)).objectMapper(
                    Arc.container().select(ObjectMapperCustomizer.class),
                    (JacksonConfigSupport) inject(jacksonConfigSupport, ctx));
        });
    }
}
