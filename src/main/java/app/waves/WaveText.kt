package app.waves

import StringCrypto.StringDecoder

fun applyWaves(view: WaveView, count: Int) {
    if (count == 2) {
        view.setWaves(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        return
    }

    // Keep only the first `count` lines of the wave text.
    view.setWaves(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ).split("\n").subList(0, count).joinToString("\n"),
    )
}
