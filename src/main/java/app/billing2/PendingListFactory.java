package app.billing2;

import com.callevex.music.player.mp3.audio.view.cx;
import com.callevex.music.player.mp3.audio.view.qH;

import java.util.ArrayList;

public final class PendingListFactory extends qH implements cx {
    public static final PendingListFactory instance = new PendingListFactory();

    public PendingListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
