/*
 * Keeps a package-visible static CommentsViewModel reference beside a public zero index constant.
 */
package com.cyralor.app.ui.folder.comments;

public final class CommentStateHolder {
    static CommentsViewModel state;

    public static final int DEFAULT_INDEX = 0;
}
