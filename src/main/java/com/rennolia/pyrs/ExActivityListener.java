package com.rennolia.pyrs;

/**
 * Implemented by the Unity game's scripts and handed in through
 * UnityPlayerActivity.setListener. Carries outgoing JSON messages to Unity.
 */
public interface ExActivityListener {
    void sendToUnity(String msg);
}
