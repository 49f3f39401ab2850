package unnamed

/** Stand-in for the bring-into-view responder: the scroll container it asks to scroll. */
class ScrollResponderNode(val scrollNode: ScrollContentNode)
