package unnamed

import android.net.VpnService

/** Stand-in: the controller the core is handed for its outbound sockets, held with its service. */
class DialerController(val service: VpnService, val kind: Byte)
