/*
 * Compares artists when type is 0, and albums for any other type, by rank, with the result scaled
 * by sign so one class serves both ascending and descending orders.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Artist;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    public final int type;
    public final int sign;

    public RankComparator(int sign, int type) {
        this.type = type;
        this.sign = sign;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.type) {
            case 0:
                Artist artist = (Artist) obj;
                Artist otherArtist = (Artist) other;
                int rank = artist.getRank();
                int otherRank = otherArtist.getRank();
                int i = this.sign;
                // A higher rank returns sign, a lower one returns -sign, and equal ranks return 0;
                // with sign 1, ranks 3 and 5 give -1, while with sign -1 they give 1.
                if (rank <= otherRank) {
                    return artist.getRank() == otherArtist.getRank() ? 0 : -i;
                }
                return i;
            // Every type other than 0 casts both arguments to Album, so artists passed with such a
            // type throw ClassCastException.
            default:
                Album album = (Album) obj;
                Album otherAlbum = (Album) other;
                int albumRank = album.getRank();
                int otherAlbumRank = otherAlbum.getRank();
                int albumSign = this.sign;
                if (albumRank <= otherAlbumRank) {
                    return album.getRank() == otherAlbum.getRank() ? 0 : -albumSign;
                }
                return albumSign;
        }
    }
}
