/*
 * Singleton EventLoopGroup bean qualified @MainEventLoopGroup and without a creator; the
 * runtime-init synthetic-bean task backs its identifier with the supplier read from proxykey49.
 */
package io.netty.channel;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.netty.MainEventLoopGroup;

import javax.inject.Singleton;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean extends GeneratedBean {

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", Singleton.class, EventLoopGroup.class, EventLoopGroup.class, null, MainEventLoopGroup.Literal.INSTANCE);
    }
}
