/*
 * Provider whose get result depends on mode: mode 0 treats source as a class name and loads and
 * constructs a ComponentRegistrar from it, mode 1 returns source itself as a registrar, and other
 * modes wrap source, a ComponentContainer, in a new AppIdStore.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ServiceRegistrarFactory implements Provider {
   public final int mode;
   public final Object source;

   public ServiceRegistrarFactory(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         // Each get in mode 0 loads the class and constructs a new instance; nothing is cached.
         String className = (String)this.source;
         ComponentRegistrar registrar = null;

         try {
            Class registrarType = ComponentRegistrar.class;
            Class loadedClass = Class.forName(className);
            // A class that does not implement ComponentRegistrar is rejected before its
            // constructor runs.
            if (!registrarType.isAssignableFrom(loadedClass)) {
               StringBuilder message = new StringBuilder("Class ");
               message.append(className);
               message.append(" is not an instance of com.google.firebase.components.ComponentRegistrar");
               throw new RuntimeConfigException(message.toString());
            } else {
               // Uses the declared no-argument constructor; a missing one ends in
               // NoSuchMethodException and an exception thrown inside it arrives as
               // InvocationTargetException, both wrapped below.
               registrar = (ComponentRegistrar)loadedClass.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
            }
         } catch (ClassNotFoundException e) {
         } catch (IllegalAccessException e) {
            throw new RuntimeConfigException(IndexMessages.m("Could not instantiate ", className, "."), e);
         } catch (InstantiationException e) {
            throw new RuntimeConfigException(IndexMessages.m("Could not instantiate ", className, "."), e);
         } catch (NoSuchMethodException e) {
            throw new RuntimeConfigException(IndexMessages.l("Could not instantiate ", className), e);
         } catch (InvocationTargetException e) {
            throw new RuntimeConfigException(IndexMessages.l("Could not instantiate ", className), e);
         }

         // Null here means the class was not found; every other failure above was thrown as
         // RuntimeConfigException.
         return registrar;
      case 1:
         return (ComponentRegistrar)this.source;
      default:
         return new AppIdStore((ComponentContainer)this.source);
      }
   }
}
