/*
 * Immutable holder for an audio item's title, artist and media path; Serializable so it can travel
 * inside an Intent or Bundle.
 */
package odz.ooredoo.android.service.ramadan;

import java.io.Serializable;

/**
 * An audio file for AzanAudioPlayerService, passed in an intent under "mediaPathExtra".
 */
public class AudioFile implements Serializable {

    /**
     * Fixed so that a serialized instance stays readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String artist;
    private final String mediaPath;

    public AudioFile(String title, String artist, String mediaPath) {
        this.title = title;
        this.artist = artist;
        this.mediaPath = mediaPath;
    }
}
