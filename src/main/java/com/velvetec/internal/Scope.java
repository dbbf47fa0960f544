package com.velvetec.internal;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Scope {
  
  private final Context context;
  private final SettingsConfig config;
  final TaskRunner taskRunner;
  private final Map<String, SettingsApi> pending;
  private final Set<String> completed;
  private final Object lock;
  
  public Scope(Context context, SettingsConfig config, TaskRunner taskRunner)
  {
    this.context = context;
    this.config = config;
    this.taskRunner = taskRunner;
    pending = new HashMap();
    completed = new HashSet();
    lock = new Object();
  }
  
  public final boolean cancel(@NonNull String key)
  {
    synchronized (lock)
    {
      SettingsApi task = pending.remove(key);
      if (task == null) {
        return false;
      }
      task.finish(false);
      return true;
    }
  }
  
  public final boolean run(@NonNull String key)
  {
    SettingsApi task;
    synchronized (lock)
    {
      if (!pending.containsKey(key)) {
        return false;
      }
      task = pending.get(key);
    }
    taskRunner.getExecutor().execute(task);
    return true;
  }
  
  public final boolean complete(@NonNull String key)
  {
    synchronized (lock)
    {
      completed.add(key);
      SettingsApi task = pending.remove(key);
      if (task == null) {
        return false;
      }
      task.finish(true);
      return true;
    }
  }
  
  public final boolean start(@NonNull String key)
  {
    SettingsApi task;
    synchronized (lock)
    {
      if (pending.containsKey(key)) {
        return false;
      }
      SettingsApi.Callback callback = new SettingsApi.Callback(context, config, key);
      task = new SettingsApi(callback);
      pending.put(key, task);
    }
    taskRunner.getExecutor().execute(task);
    return true;
  }
}
