/*
 * Starts a text input session for a layout node through its Compose owner, but only when the node
 * is attached and no session override is present in its locals.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

val sessionHolder = SessionHolder(PlatformDefaults.DEFAULT)

suspend fun establishTextInputSession(
    node: LayoutNode2,
    block: WidgetSyncContinuation
) {
    // An unattached node logs an illegal-state message and returns without starting any session.
    if (!node.getNode().isAttached()) {
        AppLog.illegalState("establishTextInputSession called from an unattached node")
        return
    }
    val owner = FlowUtils.requireOwner(node)
    val locals = FlowUtils.requireLayoutNode(node).localMap as TextInputState
    // The session is started directly only when no override is provided.
    if (FlowUtils.readLocal(locals, sessionHolder) == null) {
        startInputSession(owner, block)
    } else {
        io.sentry.u1.j()
    }
}

suspend fun startInputSession(
  owner: ComposeOwner,
  session: SuspendFunction2<*, *, *>
) {
    (owner as AndroidComposeView).I(session)
}
