/*
 * Offers the SmallRyeThreadContext returned by getAllThreadContext as a Singleton bean declared by
 * SmallRyeContextPropagationProvider.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.function.Supplier;

import javax.inject.Singleton;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean extends GeneratedBean {

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(Supplier<Object> currentThreadContext) {
        // The supplier named currentThreadContext yields the SmallRyeContextPropagationProvider
        // the method is called on, as the cast shows, not a thread context. Because the result is
        // a Singleton, the producer call happens once and its value is shared.
        super("aae49735de9751589ef161fe3527821f203be213", Singleton.class, SmallRyeContextPropagationProvider.class, SmallRyeThreadContext.class, (bean, ctx) -> ((SmallRyeContextPropagationProvider) inject(currentThreadContext, ctx)).getAllThreadContext());
    }
}
