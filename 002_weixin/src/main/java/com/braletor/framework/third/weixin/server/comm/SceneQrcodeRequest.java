package com.braletor.framework.third.weixin.server.comm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * A scene qrcode to create: actionName QR_SCENE or QR_LIMIT_SCENE with a sceneId, QR_STR_SCENE or
 * QR_LIMIT_STR_SCENE with a sceneStr; expireSeconds for the temporary ones.
 */
public class SceneQrcodeRequest implements ReqSerializable {
    private Integer expireSeconds;
    private String actionName;
    private Integer sceneId;
    private String sceneStr;

    public void setExpireSeconds(Integer expireSeconds) { this.expireSeconds = expireSeconds; }
    public void setActionName(String actionName) { this.actionName = actionName; }
    public void setSceneId(Integer sceneId) { this.sceneId = sceneId; }
    public void setSceneStr(String sceneStr) { this.sceneStr = sceneStr; }

    /**
     * The JSON body WeChat takes; unset values are left out.
     */
    @Override
    public String serialize() {
        Map<String, Object> scene = new HashMap<>();
        scene.put("scene_id", sceneId);
        scene.put("scene_str", sceneStr);
        Map<String, Object> body = new HashMap<>();
        body.put("expire_seconds", expireSeconds);
        body.put("action_name", actionName);
        body.put("action_info", Map.of("scene", scene));
        return new Gson().toJson(body);
    }
}
