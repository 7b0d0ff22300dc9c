/*
 * Builds a ContentNegotiation from a configuration block and attaches it to a scope. a runs the
 * block on a new ContentNegotiationBuilder and passes on the builder's registrations and ignored
 * types, and b registers two handlers made from the plugin.
 */
package app.network.contentnegotiation

class ContentNegotiationPlugin : N7.w_2<ContentNegotiationBuilder, ContentNegotiation> {
    override val key: f8.a_2<ContentNegotiation>
        get() = ContentNegotiation.pluginKey

    override fun a(block: ContentNegotiationBuilder.() -> Unit): ContentNegotiation {
        val plugin: ContentNegotiationBuilder = ContentNegotiationBuilder()
        // The block must run before the builder's lists are read, or the plugin would miss its
        // settings.
        block.invoke(plugin)
        return ContentNegotiation(plugin.registrations, plugin.ignoredTypes)
    }

    override fun b(
        plugin: ContentNegotiation,
        scope: H7.e_2,
    ) {
        scope.e.f(U7.f_2.i, Ec.h_2(plugin, null, 7))
        scope.f.f(V7.a_2.l, H7.b_2(plugin, null, 4))
    }
}
