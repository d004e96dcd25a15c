/*
 * Offers Integer config values as a Dependent bean qualified by ConfigProperty, produced by
 * getIntegerValue on the ConfigProducer from the producer supplier.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.GeneratedBean;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;

public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean extends GeneratedBean {

    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier<Object> producer) {
        // Dependent scope runs the method for every injection point. InjectionPointProvider.get()
        // hands it the injection point being filled, so one bean can serve many properties. The
        // qualifier literal takes its default value first and its name second.
        super("7614d554465a42123af466f0ff9687b05f2d2ff7", Dependent.class, ConfigProducer.class, Integer.class, (bean, ctx) -> ((ConfigProducer) inject(producer, ctx)).getIntegerValue(InjectionPointProvider.get()), new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
    }
}
