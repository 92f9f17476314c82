// Stand-in for NYBus's thread types (see com.mindorks.nybus.NYBus, which delivers on the main thread).
package com.mindorks.nybus.thread

enum class NYThread { MAIN }
