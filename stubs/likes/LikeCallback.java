package likes;

import com.like.LikeButton;

/** Stand-in for LikeButton's OnLikeListener. */
public interface LikeCallback {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
