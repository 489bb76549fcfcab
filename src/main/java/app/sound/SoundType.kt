package app.sound

/** Sounds kept in SoundCache. */
enum class SoundType { PAINT_CLICK }
