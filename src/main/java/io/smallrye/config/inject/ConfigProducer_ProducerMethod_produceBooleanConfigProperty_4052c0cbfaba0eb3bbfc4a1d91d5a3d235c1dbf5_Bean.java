/*
 * Offers Boolean config values as a Dependent bean qualified by ConfigProperty, produced by
 * produceBooleanConfigProperty on the ConfigProducer from the producer supplier.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.GeneratedBean;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean extends GeneratedBean {

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier<Object> producer) {
        // The method runs anew for each injection point and receives that point through
        // InjectionPointProvider.get(), so different fields get their own values. The literal's
        // arguments follow its constructor order, default value then name.
        super("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", Dependent.class, ConfigProducer.class, Boolean.class, (bean, ctx) -> ((ConfigProducer) inject(producer, ctx)).produceBooleanConfigProperty(InjectionPointProvider.get()), new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
    }
}
