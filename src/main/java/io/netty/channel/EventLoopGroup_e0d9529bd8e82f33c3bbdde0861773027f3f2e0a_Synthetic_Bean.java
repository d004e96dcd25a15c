/*
 * Singleton EventLoopGroup bean qualified @BossEventLoopGroup and without a creator; the
 * runtime-init synthetic-bean task backs its identifier with the supplier read from proxykey50.
 */
package io.netty.channel;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.netty.BossEventLoopGroup;

import javax.inject.Singleton;

public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean extends GeneratedBean {

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        super("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", Singleton.class, EventLoopGroup.class, EventLoopGroup.class, null, BossEventLoopGroup.Literal.INSTANCE);
    }
}
