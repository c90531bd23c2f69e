/*
 * Names the media formats PDF, PPT, MP3 and MP4 as enum constants.
 */
package app.actions;

public enum MediaFormat {
    PDF,
    PPT,
    MP3,
    MP4
}
