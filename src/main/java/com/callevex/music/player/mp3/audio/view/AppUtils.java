/*
 * Static helpers for a music player, mostly unrelated to one another. The Room database and its
 * DAOs open lazily: each DAO getter calls initDatabase on first use, and initDatabase fills the
 * shared volatile fields under databaseLock. The UI helpers show a top-positioned custom toast,
 * open the equalizer screen, and inspect the window stack using ReflectHelper's view lists and the
 * activityList in activityStack. getMoreActions picks a shared action list from PopBaseMoreAction
 * by source type. The rest are small byte, string, range and coroutine utilities, and readAllBytes
 * relies on joinBuffers to assemble its result.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.SongList;
import com.basic.localmusic.data.LocalMusicDataBase;
import com.basic.withviewbinding.BasicActivity;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopBaseMoreAction;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class AppUtils {

    /**
     * These DAO fields stay null until initDatabase runs; they are volatile so a value written
     * under databaseLock is seen by getters that read it without the lock.
     */
    public static volatile MusicPlayedCountDao folderDao;
    public static final Object databaseLock = new Object();
    public static volatile SettingsDao settingsDao;
    public static volatile SongListDao songDao;
    public static volatile SongListSongDao playlistDao;
    public static volatile QueueDao queueDao;
    public static volatile LocalMusicDataBase musicDataBase;
    public static volatile FolderDao historyDao;
    /**
     * Cached pixel offset for the toast's top margin, computed on the first toast; while it is 0
     * it is recomputed.
     */
    public static int toastOffsetY;
    /**
     * When null, getViewsAboveActivity returns an empty list and getCurrentActivity returns null.
     */
    public static AdLoader2 activityStack;
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN");
    public static final Descriptor[] EMPTY_DESCRIPTOR_ARRAY = new Descriptor[0];

    public static final void putStringOrNull(AdManager2 adManager2, String key, String value) {
        Intrinsics.o(key, "key");
        // Note the argument order: the converted value comes first and the key second.
        adManager2.putEntry(Assertions.valueOf(value), key);
    }

    public static final void putBooleanOrNull(AdManager2 adManager2, String key, Boolean value) {
        // A null Boolean is stored as Absent.INSTANCE rather than being wrapped.
        adManager2.putEntry(value == null ? Absent.INSTANCE : new BooleanValue(value, false), key);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Both checks must match exactly, so any other scheme or authority gives false, and so
        // does a null uri.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void showSuccessToast(Context context, int msgResId) {
        // A resource id of 0 is treated as "no message", so nothing is shown.
        if (context == null || msgResId == 0)
            return;
        showCustomToast(context, R.drawable.icon_toast_success, context.getResources().getText(msgResId));
    }

    public static void showCustomToast(Context context, int iconResId, CharSequence msg) {
        if (context == null || msg == null)
            return;
        // 56dp is converted once with the first context seen and reused for every later toast.
        if (toastOffsetY == 0)
            toastOffsetY = DensityUtils.dpToPx(context, 56f);

        // 初始化Toast
        Toast toast = new Toast(context);
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
        Intrinsics.n(toastView, "inflate(...)");
        ImageView imageView = toastView.findViewById(R.id.iv_toast_icon);
        TextView textView = toastView.findViewById(R.id.tv_toast_message);

        imageView.setImageResource(iconResId);
        textView.setText(msg);

        // 显示Toast
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast sits at the top of the screen, shifted down by the cached offset, with no
        // horizontal shift.
        toast.setGravity(Gravity.TOP, 0, toastOffsetY);
        toast.show();
    }

    public static void openEqualizer(BasicActivity basicActivity) {
        Intrinsics.o(basicActivity, "activity");
        Intent intent = new Intent(basicActivity, EqMainActivity.class);
        // The second argument is a null options bundle.
        basicActivity.startActivity(intent, null);
    }

    /** Collects the touchable, focusable windows that belong to the activity, apart from its own decor view. */
    public static HashMap getOtherWindowViews(Activity activity) {
        HashMap map = new HashMap();
        if (activity.getWindow() == null)
            return map;

        View decorView = activity.getWindow().getDecorView();
        IBinder windowToken = decorView.getWindowToken();
        ArrayList<View> viewList = ReflectHelper.getViewList();
        // viewList and layoutParamsList are read by the same index, so the code expects them to be
        // parallel lists; a decor view not found gives -1, and an empty map is returned.
        int index = viewList.indexOf(decorView);
        ArrayList<WindowManager.LayoutParams> layoutParamsList = ReflectHelper.getLayoutParamsList();
        if (index >= 0 && index < layoutParamsList.size()) {
            IBinder token = layoutParamsList.get(index).token;

            for (int i = 0; i < layoutParamsList.size(); i++) {
                WindowManager.LayoutParams layoutParams = layoutParamsList.get(i);
                IBinder otherToken = layoutParams.token;
                // A window qualifies when its token matches the decor's window token, is null, or
                // equals the activity's own layout token, when it has a different WindowId, and
                // when neither FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCH_MODAL is set.
                if (i != index && (otherToken == windowToken || otherToken == null || otherToken == token)
                        && decorView.getWindowId() != viewList.get(i).getWindowId()
                        && (layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
                        && (layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                    // Keys are the LayoutParams objects, so each window appears at most once.
                    map.put(layoutParams, viewList.get(i));
                }
            }
        }
        return map;
    }

    /** Returns the views stacked above the activity's decor view, up to the next tracked activity. */
    public static ArrayList getViewsAboveActivity(Activity activity) {
        ArrayList arrayList = new ArrayList();
        if (activityStack == null)
            return arrayList;

        View decorView = activity.getWindow().getDecorView();
        ArrayList activityDecorViews = new ArrayList();
        // Every tracked activity's decor view is collected so the scan below can stop at the next
        // one.
        for (Activity trackedActivity : (ArrayList<Activity>) activityStack.activityList) {
            activityDecorViews.add(trackedActivity.getWindow().getDecorView());
        }
        ArrayList<View> viewList = ReflectHelper.getViewList();
        int j = viewList.indexOf(decorView);
        // An activity whose decor is not in the view list yields an empty list.
        if (j < 0)
            return arrayList;

        for (int i = j + 1; i < viewList.size(); i++) {
            if (activityDecorViews.contains(viewList.get(i))) {
                return arrayList;
            }
            arrayList.add(viewList.get(i));
        }
        return arrayList;
    }

    public static MusicPlayedCountDao getHistoryDao(Context context) {
        Intrinsics.o(context, "context");
        // The field named folderDao holds the played-count DAO, because initDatabase fills it from
        // musicPlayedCountDao().
        MusicPlayedCountDao playedCountDao = AppUtils.folderDao;
        if (playedCountDao == null) {
            initDatabase(context);
            // The field is read again after initialization, since initDatabase only fills fields
            // that are still null.
            playedCountDao = AppUtils.folderDao;
            Intrinsics.k(playedCountDao);
        }
        return playedCountDao;
    }

    public static ArrayList getMoreActions(MusicType actionSourceType, MusicSource data) {
        ArrayList arrayList;
        Intrinsics.o(actionSourceType, "actionSourceType");

        int ordinal = actionSourceType.ordinal();
        // Ordinal 0 handles songs; ordinals 1 to 4 each pick a source-specific list when data is
        // non-null and that list exists, otherwise the general list; any other ordinal gets a new
        // empty list.
        if (ordinal != 0) {

            if (ordinal == 1) {
                if (data != null && PopBaseMoreAction.albumSourceActions != null) {
                    return PopBaseMoreAction.albumSourceActions;
                }
                return PopBaseMoreAction.albumActions;
            } else if (ordinal == 2) {
                if (data != null && PopBaseMoreAction.artistSourceActions != null) {
                    return PopBaseMoreAction.artistSourceActions;
                }
                return PopBaseMoreAction.artistActions;
            } else if (ordinal == 3) {
                if (data != null && PopBaseMoreAction.folderSourceActions != null) {
                    return PopBaseMoreAction.folderSourceActions;
                }
                return PopBaseMoreAction.folderActions;
            } else if (ordinal != 4) {
                arrayList = new ArrayList();
            } else {
                if (data != null && PopBaseMoreAction.songListSourceActions != null) {
                    return PopBaseMoreAction.songListSourceActions;
                }
                return PopBaseMoreAction.songListActions;
            }
        } else {
            // For a song inside a song list, the list id chooses the menu: favorites gets
            // favoriteListSongActions, the recently played, most played and recently added lists
            // get builtInListSongActions, and any other id gets customListSongActions.
            if (data != null) {
                if (data.isSongList()) {
                    long id = data.getId();
                    return id == SongList.favoriteList().getId() ? PopBaseMoreAction.favoriteListSongActions
                            : (id != SongList.recentlyPlayedList().getId() && id != SongList.mostPlayedList().getId()
                            && id != SongList.recentlyAddedList().getId()) ? PopBaseMoreAction.customListSongActions
                            : PopBaseMoreAction.builtInListSongActions;
                }
                // A source that is not a song list shares sourceSongActions, and a song without a
                // source gets songActions.
                return PopBaseMoreAction.sourceSongActions;
            }
            return PopBaseMoreAction.songActions;
        }
        // Except for this new empty list, the static lists are returned as they are, so a caller
        // that changes one changes it for every later call.
        return arrayList;
    }

    public static Activity getCurrentActivity() {
        if (activityStack == null)
            return null;
        Reference currentActivityRef = activityStack.currentActivityRef;
        // The reference may already be cleared, in which case null is returned as well.
        return currentActivityRef != null ? (Activity) currentActivityRef.get() : null;
    }

    /** Runs the block without dispatching and returns its result, or the suspension marker if it suspended. */
    public static final Object runCoroutine(ChannelCoroutine mpscCoroutine, ChannelCoroutine producerCoroutine, Function2 block) {
        Object result;
        try {
            FunctionArity.requireArity(2, block);
            // The block receives producerCoroutine as its receiver and mpscCoroutine as its
            // argument, which is the reverse of the parameter order.
            result = block.invoke(producerCoroutine, mpscCoroutine);
        } catch (Throwable th) {
            // A throwing block is not rethrown here; it is wrapped and passed on like a normal
            // result.
            result = new HandledThrowable(th, false);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            // Only a completed result reaches mpscCoroutine.Q; if what comes back is
            // COMPLETING_WAITING_CHILDREN, the suspension marker is returned, a HandledThrowable
            // has its cause rethrown unchecked, and anything else is unboxed.
            Object state = mpscCoroutine.Q(result);
            if (state != Coroutines.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof HandledThrowable) {
                    throw sneakyThrow(((HandledThrowable) state).cause);
                }
                suspended = Coroutines.unboxState(state);
            }
        }
        return suspended;
    }

    /**
     * Clamps to plus or minus 4611686018427387903, which is 2^62 - 1; for example Long.MAX_VALUE
     * becomes 4611686018427387903 and 5 stays 5.
     */
    public static long clampToHalfRange(long j) {
        if (j < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return j > 4611686018427387903L ? 4611686018427387903L : j;
    }

    public static int unpadLength(int length, int flags, int padding) throws IOException {
        // When bit 8 of flags is set, one byte is taken off before the padding is subtracted; for
        // example length 20 with that bit and padding 4 gives 19 - 4 = 15.
        int remaining = (flags & 8) != 0 ? length - 1 : length;
        if (padding > remaining) {
            throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + remaining);
        }
        return remaining - padding;
    }

    public static List singletonListOf(Object element) {
        // The returned list is immutable and holds exactly one element, which may be null.
        List<Object> dataList = Collections.singletonList(element);
        Intrinsics.n(dataList, "singletonList(element)");
        return dataList;
    }

    public static IntProgression withStep(IntRange range, int step) {
        Intrinsics.o(range, "<this>");
        boolean positive = step > 0;
        Integer num = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + num + ".");
        }
        // The sign of range.c decides whether the positive step is kept or negated, so a
        // descending range keeps its direction.
        return new IntProgression(range.a, range.b, range.c > 0 ? step : -step);
    }

    public static boolean equalsIgnoreAsciiCase(String str, String other) {
        int length = str.length();
        // This identity check comes after other.length() has already been read on the line above.
        if (str == other) {
            return true;
        }
        if (length != other.length())
            return false;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char otherChar = other.charAt(i);
            if (charAt != otherChar) {
                // OR-ing with a space folds the case of ASCII letters, so both 'A' and 'a' map to
                // 0; non-letters map to 26 or more, or wrap around as a char, and so fail the c >=
                // 26 test.
                char c = (char) ((charAt | ' ') - 'a');
                if (c >= 26 || c != (char) ((otherChar | ' ') - 'a'))
                    return false;
            }
        }
        return true;
    }

    /** Reads the whole source into growing buffers, capped just below the maximum array size. */
    public static byte[] readAllBytes(ByteSource byteSource) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first buffer is always 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            // The last buffer is cut so the total never passes 2147483639, which is eight less
            // than Integer.MAX_VALUE.
            int length = Math.min(bufferSize, 2147483639 - total);
            byte[] buffer = new byte[length];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < length) {
                int read = byteSource.read(buffer, offset, length - offset);
                if (read == -1) {
                    // End of input: the buffers are joined using only the bytes actually read, so
                    // the last buffer may be partly filled.
                    return joinBuffers(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // Buffers grow fourfold below 4096 bytes and twofold after that, for example 128, 512,
            // 2048, 8192, then 16384.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // At the cap, one more byte is probed; if one exists the input cannot fit in an array and
        // an error is thrown.
        if (byteSource.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinBuffers(arrayDeque, 2147483639);
    }

    public static ArrayList newArrayListOf(Object... elements) {
        int length = elements.length;
        Coroutines.checkNonnegative(length, "arraySize");
        // Capacity leaves room to grow, for example 20 elements give 20 + 5 + 2 = 27.
        long capacity = length + 5L + length / 10;
        int size = capacity > 2147483647L ? Integer.MAX_VALUE : capacity < -2147483648L ? Integer.MIN_VALUE : (int) capacity;
        ArrayList arrayList = new ArrayList(size);
        Collections.addAll(arrayList, elements);
        return arrayList;
    }

    /**
     * The first array is named aOffset and its offset i, the second is other and its offset
     * source; len bytes are compared one by one.
     */
    public static final boolean rangeEquals(byte aOffset[], int i, int source, byte[] other, int len) {
        Intrinsics.o(aOffset, "a");
        Intrinsics.o(other, "b");
        // A len of zero or less compares nothing and returns true.
        if (len > 0) {
            int index = 0;
            while (true) {
                int bOffset = index + 1;
                if (aOffset[index + i] != other[index + source]) {
                    return false;
                }
                if (bOffset >= len) {
                    return true;
                }
                index = bOffset;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is; size - offset is compared
        // instead of adding offset + byteCount, so the check does not overflow. For example size
        // 10, offset 4 and byteCount 7 throws, since 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static byte[] joinBuffers(ArrayDeque arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty())
            return new byte[0];

        byte[] first = (byte[]) arrayDeque.remove();
        // A single full buffer is returned as it is, with no copy.
        if (first.length == totalLength)
            return first;

        int remaining = totalLength - first.length;
        // copyOf keeps the first buffer's bytes and extends the array to totalLength, so later
        // buffers are appended after it.
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) arrayDeque.remove();
            // The final buffer is copied only up to the bytes it actually holds; for example
            // buffers of 128 and 512 with total 300 copy 172 bytes from the second.
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static final int reverseBytes(int i) {
        // Swaps byte order, for example 0x12345678 becomes 0x78563412; the unsigned shifts keep
        // the sign bit from spreading.
        return ((i & 0xff) << 24) | ((i & -16777216) >>> 24) | ((16711680 & i) >>> 8) | ((65280 & i) << 8);
    }

    public static Set singletonSet(Object element) {
        Set<Object> dataList = Collections.singleton(element);
        Intrinsics.n(dataList, "singleton(element)");
        return dataList;
    }

    public static final byte charToByte(char constant) {
        // Only chars below '~' index the table; '~' itself and anything above it return 0.
        if (constant < '~') {
            return ByteTable.values[constant];
        }
        return (byte) 0;
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char current = str.charAt(i);
            // The string is copied only once an uppercase letter is found, and the scan then
            // continues from that index; a string without one is returned as the same instance.
            if (current >= 'A' && current <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        // XOR with a space (0x20) flips the case of an ASCII letter, for example
                        // 'B' becomes 'b'.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char current = str.charAt(i);
            // Mirrors toLowerAscii: the copy starts at the first lowercase letter, and each letter
            // found is flipped with XOR 0x20.
            if (current >= 'a' && current <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static void initDatabase(Context context) {
        Intrinsics.o(context, "context");
        Context appContext = context.getApplicationContext();
        // Double-checked locking: the volatile read outside the lock skips locking once the
        // database exists, and the read inside stops two threads from both building it.
        if (AppUtils.musicDataBase == null) {
            synchronized (AppUtils.databaseLock) {
                if (AppUtils.musicDataBase == null) {
                    LocalMusicDataBase database = null;
                    if (appContext instanceof DatabaseHolder) {
                        // When the application holds a database, it is cast to App and its
                        // instance is reused instead of building a second one.
                        database = ((App) ((DatabaseHolder) appContext)).musicDataBase;
                        if (database == null) {
                            Intrinsics.P("musicDataBase");
                            throw null;
                        }
                    } else {
                        Intrinsics.k(appContext);
                        Context applicationContext = appContext.getApplicationContext();
                        // The database allows queries on the main thread and is rebuilt, dropping
                        // its data, when no migration path exists.
                        RoomDatabase roomDatabaseBuild = Room.databaseBuilder(applicationContext, LocalMusicDataBase.class, "LocalMusicPlayer.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                        Intrinsics.n(roomDatabaseBuild, "build(...)");

                        database = (LocalMusicDataBase) roomDatabaseBuild;
                        Intrinsics.k(applicationContext);
                        // Seeding with DbInitializer is subscribed on a background scheduler, so
                        // it may finish after this method returns.
                        new ObservableHolder(new DbInitializer(11, database, applicationContext), 1).subscribeOn(SchedulerHolder.background).subscribe(new CallbackSingleObserver(StringUtils.callback));
                    }
                    // Each DAO is set only if still null; folderDao gets the played-count DAO and
                    // historyDao gets the folder DAO.
                    if (AppUtils.songDao == null) {
                        songDao = database.songListDao();
                    }
                    if (playlistDao == null) {
                        playlistDao = database.songListSongDao();
                    }
                    if (settingsDao == null) {
                        settingsDao = database.settingsDao();
                    }
                    if (queueDao == null) {
                        AppUtils.queueDao = database.queueDao();
                    }
                    if (AppUtils.folderDao == null) {
                        folderDao = database.musicPlayedCountDao();
                    }
                    if (AppUtils.historyDao == null) {
                        AppUtils.historyDao = database.folderDao();
                    }
                    // The database field is written last, after every DAO is in place, so a thread
                    // that sees it non-null also sees the DAOs.
                    AppUtils.musicDataBase = database;
                }
            }
        }
    }

    public static SongListDao getSongDao(Context context) {
        Intrinsics.o(context, "context");
        SongListDao songListDao = songDao;
        if (songListDao == null) {
            initDatabase(context);
            songListDao = songDao;
            Intrinsics.k(songListDao);
        }
        return songListDao;
    }

    public static SettingsDao getSettingsDao(Context context) {
        Intrinsics.o(context, "context");
        SettingsDao dao = AppUtils.settingsDao;
        if (dao == null) {
            initDatabase(context);
            dao = AppUtils.settingsDao;
            Intrinsics.k(dao);
        }
        return dao;
    }

    public static float maxFloat(float a, float b) {
        // If either argument is NaN the comparison is false and a is returned, unlike Math.max.
        return a < b ? b : a;
    }

    public static float minFloat(float a, float b) {
        // As in maxFloat, a NaN makes the comparison false, so a is returned.
        return a > b ? b : a;
    }

    public static NonCancellableHandler createNonCancellableHandler() {
        return new NonCancellableHandler(null);
    }

    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            // Zero fails too; for example requirePositive(0, "count") throws with "count > 0
            // required but it was 0".
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    public static IntRange until(int i, int i2) {
        // i2 - 1 would overflow at Integer.MIN_VALUE, so the shared IntRange.d is returned
        // instead; otherwise the upper end is inclusive, for example until(0, 5) gives IntRange(0,
        // 4, 1).
        return i2 <= Integer.MIN_VALUE ? IntRange.d : new IntRange(i, i2 - 1, 1);
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
