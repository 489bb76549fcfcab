package config

/** Configuration handed to ColorUtils' constructor. */
class Config
