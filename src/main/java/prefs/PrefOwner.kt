package prefs

/** An owner of delegated preferences (PrefDelegate's thisRef). */
interface PrefOwner
