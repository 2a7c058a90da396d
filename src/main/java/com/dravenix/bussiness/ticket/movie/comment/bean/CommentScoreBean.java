/*
 * Holds a score row: either one whole score or up to six item scores, with useWholeScore choosing
 * which side counts. noScore, and so isEmpty, checks only the chosen side. Builder fills a fresh
 * bean and derives useWholeScore unless it was set; copy sets it explicitly, so the flag survives.
 * equals compares the whole score, the flag and the item scores. hashCode leaves the flag out,
 * which still gives equal beans equal hashes.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import java.util.Arrays;

/**
 * The whole score and the six item scores (0 = not rated); useWholeScore tells which one is given.
 */
public class CommentScoreBean extends BaseCommentBean {
    public float wholeScore;
    public float actingScore;
    public float pictureScore;
    public float storyScore;
    public float musicScore;
    public float directorScore;
    public float impressionsScore;
    /**
     * Beans created with new start on the whole score.
     */
    public boolean useWholeScore = true;

    public boolean noScore() {
        // For example, wholeScore 8 with useWholeScore false and no item score counts as no score.
        return useWholeScore ? wholeScore <= 0 : subScoreCount() == 0;
    }

    public int subScoreCount() {
        int count = 0;
        for (float score : subScores()) {
            if (score > 0) {
                count++;
            }
        }
        return count;
    }

    private float[] subScores() {
        // equals and hashCode compare this fixed order, so a new item score belongs here too.
        return new float[]{actingScore, pictureScore, storyScore, musicScore, directorScore, impressionsScore};
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return noScore();
    }

    @Override
    public BaseCommentBean copy() {
        return new ScoreBeanBuilder(wholeScore).actingScore(actingScore).pictureScore(pictureScore)
                .storyScore(storyScore).musicScore(musicScore).directorScore(directorScore)
                .impressionsScore(impressionsScore).useWholeScore(useWholeScore).build();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentScoreBean)) return false;
        CommentScoreBean that = (CommentScoreBean) o;
        return wholeScore == that.wholeScore && useWholeScore == that.useWholeScore
                && Arrays.equals(subScores(), that.subScores());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(subScores()) * 31 + Float.floatToIntBits(wholeScore);
    }

    /** Without useWholeScore(..) the bean uses the whole score when no item score is given. */
    public static class Builder {
        /**
         * Each builder has one bean: build returns that same instance every time, and setters
         * called after build still change it.
         */
        private final CommentScoreBean bean = new CommentScoreBean();
        private Boolean useWholeScore;

        public Builder(float wholeScore) {
            bean.wholeScore = wholeScore;
        }

        public Builder actingScore(float score) {
            bean.actingScore = score;
            return this;
        }

        public Builder pictureScore(float score) {
            bean.pictureScore = score;
            return this;
        }

        public Builder storyScore(float score) {
            bean.storyScore = score;
            return this;
        }

        public Builder musicScore(float score) {
            bean.musicScore = score;
            return this;
        }

        public Builder directorScore(float score) {
            bean.directorScore = score;
            return this;
        }

        public Builder impressionsScore(float score) {
            bean.impressionsScore = score;
            return this;
        }

        public Builder useWholeScore(boolean useWholeScore) {
            this.useWholeScore = useWholeScore;
            return this;
        }

        public CommentScoreBean build() {
            // For example, new Builder(8).actingScore(6).build() gives useWholeScore false because
            // an item score is set, while new Builder(8).build() gives true.
            bean.useWholeScore = useWholeScore != null ? useWholeScore : bean.subScoreCount() == 0;
            return bean;
        }
    }

    public static class ScoreBeanBuilder extends Builder {
        public ScoreBeanBuilder(float wholeScore) {
            super(wholeScore);
        }
    }
}
