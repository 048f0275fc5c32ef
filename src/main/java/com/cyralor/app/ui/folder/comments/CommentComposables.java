/*
 * Builds four shared v0.a_2 constants, each from a fixed int, one stateless lambda and false. Java
 * runs the static blocks top to bottom the first time the class is initialized, and the abstract
 * class itself cannot be instantiated.
 */
package com.cyralor.app.ui.folder.comments;

public abstract class CommentComposables {

    public static final v0.a_2 emptyComposable;
    public static final v0.a_2 secondaryComposable;
    public static final v0.a_2 writeComposable;
    public static final v0.a_2 sendComposable;

    static {
        CommentLambdas lambda = CommentLambdas.emptyContent;
        emptyComposable = new v0.a_2(851396963, lambda, false);
    }

    static {
        // Unlike the other three constants, this one wraps EmptyCommentsItem.instance rather than
        // a CommentLambdas value.
        EmptyCommentsItem lambda = EmptyCommentsItem.instance;
        secondaryComposable = new v0.a_2(1436701880, lambda, false);
    }

    /**
     * Placeholder text "Write a comment".
     */
    static {
        CommentLambdas lambda = CommentLambdas.writeHint;
        writeComposable = new v0.a_2(-1352554591, lambda, false);
    }

    /**
     * Send icon.
     */
    static {
        CommentLambdas lambda = CommentLambdas.sendIcon;
        sendComposable = new v0.a_2(431291290, lambda, false);
    }
}
