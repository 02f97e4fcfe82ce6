package com.callevex.music.player.mp3.audio.view

// What ProviderFactory's cases 0 to 6 hand out; nothing else in the program names them. Each
// holder keeps its one shared instance.

class InitialState

class SharedHolder {
    companion object {
        @JvmField
        val instance = SharedHolder()
    }
}

class DefaultHolder {
    companion object {
        @JvmField
        val instance = DefaultHolder()

        @JvmField
        val fallbackInstance = DefaultHolder()
    }
}

class LocalHolder {
    companion object {
        @JvmField
        val instance = LocalHolder()
    }
}

class CommonHolder {
    companion object {
        @JvmField
        val instance = CommonHolder()
    }
}

class BaseHolder {
    companion object {
        @JvmField
        val instance = BaseHolder()
    }
}
