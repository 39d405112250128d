package com.dalviren.opencalculator.activities

/** The picture formats of the customer display, stored by name under display_type. */
enum class DisplayOption {
    /** Raw RGB565 pixels, bottom row first. */
    DQ11,

    /** A header line, then a JPEG file in chunks. */
    JPG,
}
