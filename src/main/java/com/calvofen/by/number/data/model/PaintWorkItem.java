package com.calvofen.by.number.data.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.record.VipState;

/**
 * One paintable work of the catalogue (assets/content/catalog.json), with the user's state
 * (progress, collected, unlocked) laid over it from its PaintRecord.
 */
public class PaintWorkItem implements Serializable {
    public static final int LOCK_AD = 1;
    public static final int LOCK_GEM = 2;

    private String itemId = "";
    private int resType = 1;
    private int oriLayout;
    private String thumbImg = "";
    private String thumbGif;
    /** Asset path of the paint document, e.g. content/docs/path_1.svg. */
    private String resFile = "";
    private String dataSource = "local";
    private String resTag;
    private long onlineTime;
    private int lockType;
    private int unitPrice;
    private boolean isNew;

    private int finishPercent;
    private boolean finished;
    private boolean collect;
    private boolean unlocked;
    private boolean unLockedWithGem;
    private boolean obtainTodayReward;
    private boolean removedWaterMask;

    public String getItemId() { return itemId; }
    public int getResType() { return resType; }
    public int getOriLayout() { return oriLayout; }
    public String getThumbImg() { return thumbImg; }
    public String getThumbGif() { return thumbGif; }
    public String getResFile() { return resFile; }
    public String getDataSource() { return dataSource; }
    public String getResTag() { return resTag; }
    public long getOnlineTime() { return onlineTime; }
    public void setOnlineTime(long onlineTime) { this.onlineTime = onlineTime; }
    public int getUnitPrice() { return unitPrice; }
    public boolean isNew() { return isNew && finishPercent == 0; }
    public int getFinishPercent() { return finishPercent; }
    public int getFinishPercentValue() { return finishPercent; }
    public boolean isFinished() { return finished; }
    public boolean isCollect() { return collect; }
    public boolean isUnLockedWithGem() { return unLockedWithGem; }

    public boolean isLockedWithGem() {
        return lockType == LOCK_GEM && !unlocked && !VipState.isVip();
    }

    public boolean isLockedWithAd() {
        return lockType == LOCK_AD && !unlocked && !VipState.isVip();
    }

    public boolean isLocked() { return isLockedWithGem() || isLockedWithAd(); }

    public boolean isTodayPaint() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return onlineTime > 0 && format.format(new Date(onlineTime)).equals(format.format(new Date()));
    }

    public boolean isObtainTodayReward() { return obtainTodayReward; }
    public void setObtainTodayReward(boolean value) { obtainTodayReward = value; }
    public boolean isRemovedWaterMask() { return removedWaterMask; }
    public void setRemovedWaterMask(boolean value) { removedWaterMask = value; }

    /** Lays the user's stored state over this work. */
    public void updateWithPaintRecord(PaintRecord record) {
        finishPercent = record.getFinishPercent();
        finished = record.isFinished();
        collect = record.isCollect();
        unlocked = record.isUnlocked();
        unLockedWithGem = record.isUnLockedWithGem();
        removedWaterMask = record.isRemovedWaterMask();
        obtainTodayReward = record.isObtainTodayReward();
    }

    @Override
    public String toString() {
        return "PaintWorkItem(" + itemId + ", resType=" + resType + ", " + finishPercent + "%)";
    }
}
