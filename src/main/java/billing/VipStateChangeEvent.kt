package billing

/** Posted on the bus when the user's premium state (UserSession.getUser().isInVip) changes. */
class VipStateChangeEvent
