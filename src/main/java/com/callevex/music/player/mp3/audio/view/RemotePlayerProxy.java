/*
 * Client-side Binder proxy that turns each IMusicPlayer call into one synchronous transaction on
 * the remote binder. Every method follows the same pattern. It obtains two parcels, writes the
 * interface descriptor, then writes the arguments in a fixed order, calls transact with a
 * method-specific code, reads the exception header, reads any result, and recycles both parcels in
 * finally. The codes and the argument order must match what the receiving service reads. Most
 * methods pass failures on through sneakyThrow, while registerCallback, unregisterCallback and
 * pause declare RemoteException instead.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.List;

public final class RemotePlayerProxy implements IMusicPlayer{
    /**
     * The only state: the binder every call is sent through, which is also what asBinder returns.
     * It is public and never set in this class, so it must be assigned before any call, or each
     * transaction throws NullPointerException.
     */
    public IBinder remote;

    /**
     * Code 25, with from and then to written as ints in that order. The reply carries nothing
     * beyond the exception header.
     */
    @Override
    public void moveSong(int from, int to) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                // The descriptor goes first so the receiving side can check it before reading
                // arguments, and every method here writes the same string.
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeInt(from);
                _data.writeInt(to);
                // Flag 0 makes the call synchronous: the thread blocks until the service has
                // filled the reply.
                this.remote.transact(25, _data, _reply, 0);
                // This rethrows an exception the service wrote into the reply, so it has to run
                // before any result is read.
                _reply.readException();
            } finally {
                // The parcels go back to the pool even when transact or readException throws, and
                // neither may be touched afterwards.
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns normally, and the throw keyword only satisfies the
            // compiler. Because Parcel.obtain sits inside this try, failures while obtaining a
            // parcel also come through here.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 5, with the list marshalled by ParcelUtils.writeTypedList using flags 0.
     */
    @Override
    public void setPlaylist(List songList) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeTypedList(_data, songList, 0);
                this.remote.transact(5, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 29. The reply is an int where any nonzero value means true, so 1 gives true and 0 gives
     * false.
     */
    @Override
    public boolean isRepeating() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(29, _data, _reply, 0);
                _reply.readException();
                boolean _result = true;
                if (!(_reply.readInt() != 0)) {
                    _result = false;
                }

                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 26, with the position written as a single long.
     */
    @Override
    public void seekTo(long position) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeLong(position);
                this.remote.transact(26, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 18. The song is rebuilt from the reply by ParcelUtils.readParcelable with Song.CREATOR,
     * so the result is a new object, not the service's own instance.
     */
    @Override
    public Song getCurrentSong() {
        Song _result;
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(18, _data, _reply, 0);
                _reply.readException();
                _result = (Song) ParcelUtils.readParcelable(_reply, Song.CREATOR);
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 33. There is no catch here, so a RemoteException reaches the caller as a declared
     * checked exception. The callback travels as a binder through writeStrongInterface.
     */
    @Override
    public void registerCallback(PlayerCallback playerCallback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
            _data.writeStrongInterface(playerCallback);
            this.remote.transact(33, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    /**
     * Code 28, decoded the same way as isRepeating: a nonzero int gives true.
     */
    @Override
    public boolean hasNext() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(28, _data, _reply, 0);
                _reply.readException();
                boolean _result = true;
                if (!(_reply.readInt() != 0)) {
                    _result = false;
                }

                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 22. createTypedArrayList builds a fresh ArrayList of songs, and a list the service
     * wrote as null comes back as null.
     */
    @Override
    public ArrayList getPlaylist() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(22, _data, _reply, 0);
                _reply.readException();
                ArrayList _result = _reply.createTypedArrayList(Song.CREATOR);
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * No transaction happens: the stored binder is handed back as is.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Code 21, with one song written through ParcelUtils.writeParcelable.
     */
    @Override
    public void addToQueue(Song song) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeParcelable(_data, song, 0);
                this.remote.transact(21, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 20, with no arguments. This is a different transaction from stop, which uses code 9.
     */
    @Override
    public void stopPlayback() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(20, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 2. Source, song and name are written in that order, and the service must read them in
     * the same sequence.
     */
    @Override
    public void playSource(MusicSource source, Song song, String name) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeParcelable(_data, source, 0);
                ParcelUtils.writeParcelable(_data, song, 0);
                _data.writeString(name);
                this.remote.transact(2, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 14, with the value sent as one float whatever the parameter is called.
     */
    @Override
    public void setSpeed(float pitchSetEditText) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeFloat(pitchSetEditText);
                this.remote.transact(14, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 7. The result comes from readString, which gives null if the service wrote a null
     * string.
     */
    @Override
    public String getSourceName() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(7, _data, _reply, 0);
                _reply.readException();
                String _result = _reply.readString();
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 12, with no arguments and no result.
     */
    @Override
    public void play() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(12, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 32. Like registerCallback, it has no catch and declares RemoteException.
     */
    @Override
    public void pause() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
            this.remote.transact(32, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    /**
     * Code 23. The result is the single long the service wrote after the exception header.
     */
    @Override
    public long getCurrentProgress() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(23, _data, _reply, 0);
                _reply.readException();
                long _result = _reply.readLong();
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 13, with one long argument.
     */
    @Override
    public void updateProgress(long value) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeLong(value);
                this.remote.transact(13, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 1, with the song written the same way as in addToQueue.
     */
    @Override
    public void removeFromQueue(Song song) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeParcelable(_data, song, 0);
                this.remote.transact(1, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 24. _result is preset to true before the transaction, but the outcome is decoded
     * exactly as in isRepeating.
     */
    @Override
    public boolean isPlaying() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                boolean _result = true;
                this.remote.transact(24, _data, _reply, 0);
                _reply.readException();
                if (!(_reply.readInt() != 0)) {
                    _result = false;
                }

                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 3. The list goes on the wire before the name, in the reverse of the parameter order, so
     * the service must read the list first.
     */
    @Override
    public void setPlaylistSource(String sourceName, List songList) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeTypedList(_data, songList, 0);
                _data.writeString(sourceName);
                this.remote.transact(3, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 15, with the result read as one float.
     */
    @Override
    public float getSpeed() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(15, _data, _reply, 0);
                _reply.readException();
                float _result = _reply.readFloat();
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 4, marshalled like setPlaylist but sent with a different code.
     */
    @Override
    public void setQueue(List songList) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                ParcelUtils.writeTypedList(_data, songList, 0);
                this.remote.transact(4, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 31, with the boolean sent as int 1 for true and 0 for false.
     */
    @Override
    public void setShuffle(boolean shuffle2) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeInt(shuffle2 ? 1 : 0);
                this.remote.transact(31, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 8, with no arguments.
     */
    @Override
    public void playPrevious() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(8, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 30, with the boolean encoded as 1 or 0 as in setShuffle.
     */
    @Override
    public void setRepeat(boolean repeat) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeInt(repeat ? 1 : 0);
                this.remote.transact(30, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }

    }

    /**
     * Code 19, read back like getCurrentSong through Song.CREATOR.
     */
    @Override
    public Song getNextSong() {
        Song _result;
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(19, _data, _reply, 0);
                _reply.readException();
                _result = (Song) ParcelUtils.readParcelable(_reply, Song.CREATOR);
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 27, with the result read as one long.
     */
    @Override
    public long getDuration() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(27, _data, _reply, 0);
                _reply.readException();
                long _result = _reply.readLong();
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 9, with no arguments, and distinct from stopPlayback's code 20.
     */
    @Override
    public void stop() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                this.remote.transact(9, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 6, with the name as a single string.
     */
    @Override
    public void setSourceName(String name) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
                _data.writeString(name);
                this.remote.transact(6, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Code 34, the counterpart of registerCallback's code 33. It writes the callback's binder the
     * same way and declares RemoteException.
     */
    @Override
    public void unregisterCallback(PlayerCallback cb) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.basic.localmusic.service.MusicServiceAIDL");
            _data.writeStrongInterface(cb);
            this.remote.transact(34, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at each call site, so no
        // throws clause is needed. At run time the original throwable, such as a RemoteException,
        // propagates unchanged.
        throw (T) e;
    }
}
