/*
 * Draws a GL frame with a model-view-projection matrix and hands that matrix to a FrameRenderer.
 * The matrix combines a device orientation matrix, a rotation built from pitch and angle, and a
 * perspective projection. updateOrientation copies the new view matrix and rebuilds the rotation
 * while holding the object lock, and onDrawFrame multiplies them under the same lock, so the draw
 * never sees a half-copied view matrix. onSurfaceChanged sets the projection, and onSurfaceCreated
 * gets the callback's SurfaceTexture and posts it to the view's handler.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class MatrixRenderer implements GLSurfaceView.Renderer, OrientationListener {
    public final GlVideoView view;
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    public final float[] viewMatrix;
    public final float[] rotationMatrix;
    public final float[] modelMatrix;
    public final float[] tempMatrix;
    public final float[] tempMatrix2;
    public final FrameRenderer callback;
    public float angle;
    public float pitch;

    public MatrixRenderer(GlVideoView view, FrameRenderer callback) {
        super();
        this.view = view;
        this.projectionMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.tempMatrix = new float[16];
        this.tempMatrix2 = new float[16];
        this.callback = callback;
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.modelMatrix, 0);
        // Starts at pi radians until the first orientation update replaces it.
        this.angle = (float) Math.PI;
    }

    @Override
    public final synchronized void updateOrientation(float[] matrix, float v) {
        float[] target = this.viewMatrix;
        // Copies exactly 16 entries, the length of viewMatrix; a shorter source array makes
        // arraycopy throw.
        System.arraycopy(matrix, 0, target, 0, target.length);
        float negated = -v;
        this.angle = negated;
        // Rotates by minus pitch degrees about the axis (cos(-v), sin(-v), 0) in the XY plane;
        // pitch is public and is never assigned inside this class.
        Matrix.setRotateM(this.rotationMatrix, 0, -this.pitch,
                (float) Math.cos(negated), (float) Math.sin(this.angle), 0.0F);
    }

    @Override
    public final void onDrawFrame(GL10 unused) {
        synchronized (this) {
            // Order matters: view times model first, then rotation on the left, which gives
            // rotation * view * model.
            Matrix.multiplyMM(this.tempMatrix2, 0, this.viewMatrix, 0, this.modelMatrix, 0);
            Matrix.multiplyMM(this.tempMatrix, 0, this.rotationMatrix, 0, this.tempMatrix2, 0);
        }

        // Projection is applied last and outside the lock; GLSurfaceView calls onSurfaceChanged,
        // which writes it, on the same GL thread as onDrawFrame.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.tempMatrix, 0);
        this.callback.draw(this.mvpMatrix);
    }

    @Override
    public final void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float aspect = (float) width / (float) height;
        float fieldOfView;
        // On wide surfaces the vertical field of view shrinks so the horizontal span stays 90
        // degrees: for 16:9 the aspect is about 1.778, atan(1/1.778) is about 29.4 degrees, and
        // doubled that is about 58.7.
        if (aspect > 1.0F) {
            fieldOfView = (float) (Math.toDegrees(
                    Math.atan(Math.tan(Math.toRadians(45.0D)) / aspect)) * 2.0D);
        } else {
            // Portrait and square surfaces keep a 90 degree vertical field of view.
            fieldOfView = 90.0F;
        }

        // The near plane is at 0.1 and the far plane at 100; geometry outside that depth range is
        // clipped.
        Matrix.perspectiveM(this.projectionMatrix, 0, fieldOfView, aspect, 0.1F, 100.0F);
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 unused, EGLConfig config) {
        GlVideoView view = this.view;
        SurfaceTexture texture = this.callback.init();
        // The texture is handed to the view through its handler, so it reaches the view on the
        // handler's thread rather than on the GL thread.
        view.handler.post(new ActionRunnable3(11, view, texture));
    }
}
