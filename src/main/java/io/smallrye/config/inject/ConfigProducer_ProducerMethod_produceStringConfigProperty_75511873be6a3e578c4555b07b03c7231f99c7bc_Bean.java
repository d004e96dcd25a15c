/*
 * Offers String config values as a Dependent bean qualified by ConfigProperty, produced by
 * produceStringConfigProperty on the ConfigProducer from the producer supplier.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.GeneratedBean;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;

public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean extends GeneratedBean {

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier<Object> producer) {
        // InjectionPointProvider.get() passes the injection point being served, and Dependent
        // scope calls the method once per injection point. The literal receives its default value
        // first and its name second.
        super("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", Dependent.class, ConfigProducer.class, String.class, (bean, ctx) -> ((ConfigProducer) inject(producer, ctx)).produceStringConfigProperty(InjectionPointProvider.get()), new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
    }
}
