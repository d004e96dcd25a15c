/*
 * Producer bean for ValidatorFactory, qualified by name and @Default. Being Dependent, it resolves
 * the declaring ValidatorProvider through inject on each create and calls factory(). The bean
 * class stays ValidatorProvider, while the exposed type set starts from ValidatorFactory.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;
import javax.validation.ValidatorFactory;

public class ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean extends GeneratedBean {

    public ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(Supplier<Object> declaringProvider) {
        super("5727a80426e553b1a988d095813529312eeda91a", Dependent.class, ValidatorProvider.class, ValidatorFactory.class, (bean, ctx) -> ((ValidatorProvider) inject(declaringProvider, ctx)).factory(), NamedLiteral.of("quarkus-hibernate-validator-factory"), Default.Literal.INSTANCE);
    }
}
