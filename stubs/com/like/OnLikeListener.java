package com.like;

/** Stand-in for LikeButton's OnLikeListener. */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
