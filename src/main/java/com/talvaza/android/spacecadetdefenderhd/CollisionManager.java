/*
 * Runs the per-frame gameplay rules on the shared GameData.instance state. It moves objects and
 * culls those off screen, fires timed events, detects collisions, and applies their effects:
 * damage, explosions, pickups, reflections and game over. Collision testing sorts objects by
 * m_type into static band lists, keyed on y thresholds and a split at x 640. It tests only lists
 * that share a cell, then empties every list. Effects never touch the live object lists directly:
 * objects go onto the to-be-removed and to-be-added queues, which take effect only when
 * removeDeadObjects and addPendingObjects run, so the live lists keep their size while they are
 * being iterated.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Iterator;

public final class CollisionManager {
	
	/**
	 * Scratch list for updateUpcomingEvents: it holds the due events of one call and is empty
	 * again when that call returns.
	 */
	public static ArrayList<UpcomingEvent> expiredEvents = new ArrayList<UpcomingEvent>();

	/**
	 * Aliens (type 4) whose bottom edge is below 247. Band 0 has a single list; bands 1 to 4 are
	 * split into Left and Right lists at x 640. Every band list is filled and emptied within one
	 * resolveCollisions call.
	 */
	public static ArrayList<GameObject> alienRow0 = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow1Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow2Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow3Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow4Left = new ArrayList<GameObject>();

	/**
	 * Alien shots (type 5), sorted by centre point only, so each shot lands in at most one of
	 * these lists.
	 */
	public static ArrayList<GameObject> shotsRow0 = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow1Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow2Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow3Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow4Left = new ArrayList<GameObject>();

	/**
	 * Player bullets (type 2), bucketed like the shots by centre point.
	 */
	public static ArrayList<GameObject> bulletsRow0 = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow1Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow2Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow3Left = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow4Left = new ArrayList<GameObject>();

	/**
	 * Hover shields (type 3) have no band and are split by x only, across this list and
	 * hoverShieldsRight.
	 */
	public static ArrayList<GameObject> hoverShieldsLeft = new ArrayList<GameObject>();
	
	public static ArrayList<GameObject> hoverShieldsRight = new ArrayList<GameObject>();	
	public static ArrayList<GameObject> alienRow1Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow2Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow3Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> alienRow4Right = new ArrayList<GameObject>();

	public static ArrayList<GameObject> shotsRow1Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow2Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow3Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> shotsRow4Right = new ArrayList<GameObject>();

	public static ArrayList<GameObject> bulletsRow1Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow2Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow3Right = new ArrayList<GameObject>();
	public static ArrayList<GameObject> bulletsRow4Right = new ArrayList<GameObject>();
	
	/**
	 * Pickups (type 7) are kept only while their centre is below y 247; pickups at or above that
	 * are never tested against the player.
	 */
	public static ArrayList<GameObject> pickups = new ArrayList<GameObject>();	

	/**
	 * Tests colliding pairs for one frame and applies their effects. Each call first buckets every
	 * live object, then runs the pair tests chosen by GameData.instance.state, then clears all
	 * buckets, so nothing stays in the static lists between calls.
	 */
	public static void resolveCollisions() {	
		
		// Sort objects into horizontal bands (and left/right halves) so that
		// only objects sharing a cell are tested against each other.
		int max1 = GameData.instance.gameObjects.size();
		for ( int i = 0; i < max1; i++ ){

			GameObject go = GameData.instance.gameObjects.get( i );
			
			// Integer halves of the size build the bounding box: an odd width of 41 gives a half
			// of 20, so the box is one unit narrower than the sprite.
			int halfHeight = go.getHeight()/2;
			int halfWidth = go.getWidth()/2;

			int top = (int)go.m_y + halfHeight;
			int bottom = (int)go.m_y - halfHeight;
			int left = (int)go.m_x - halfWidth;
			int right = (int)go.m_x + halfWidth;

			// Aliens are placed by their bounding box, so one that straddles a band edge joins
			// both bands, and one that straddles x 640 joins both halves. For example, an alien
			// with bottom 240, top 260, left 610 and right 650 goes into alienRow0, alienRow1Left
			// and alienRow1Right. A box spanning three or more bands is placed only in the band of
			// its bottom edge and the next one.
			if ( go.m_type == 4 ){

				if ( bottom < 247 ) {
					alienRow0.add( go );
					if ( top > 247 ) {
						if ( left < 640 ) {
							alienRow1Left.add( go );
						}
						if ( right > 640 ) {
							alienRow1Right.add( go );
						}
					}
				} else if ( bottom < 338 ) {
					if ( left < 640 ) {
						alienRow1Left.add( go );
					}
					if ( right > 640 ) {
						alienRow1Right.add( go );
					}
					if ( top > 338 ) {
						if ( left < 640 ) {
							alienRow2Left.add( go );
						}
						if ( right > 640 ) {
							alienRow2Right.add( go );
						}
					}
				} else if ( bottom < 468 ) {
					if ( left < 640 ) {
						alienRow2Left.add( go );
					}
					if ( right > 640 ) {
						alienRow2Right.add( go );
					}
					if ( top > 468 ) {
						if ( left < 640 ) {
							alienRow3Left.add( go );
						}
						if ( right > 640 ) {
							alienRow3Right.add( go );
						}
					}
				} else if ( bottom < 598 ) {
					if ( left < 640 ) {
						alienRow3Left.add( go );
					}
					if ( right > 640 ) {
						alienRow3Right.add( go );
					}
					if ( top > 598 ) {
						if ( left < 640 ) {
							alienRow4Left.add( go );
						}
						if ( right > 640 ) {
							alienRow4Right.add( go );
						}
					}
				} else if ( bottom < 800 ) {
					if ( left < 640 ) {
						alienRow4Left.add( go );
					}
					if ( right > 640 ) {
						alienRow4Right.add( go );
					}
				}
			} else if ( go.m_type == 5 ){

				// Shots and bullets use only their centre point, so each bullet sits in exactly
				// one cell and meets any alien at most once per call, even when the alien is in
				// two cells. Centres at x 640 go to the Right lists; centres at y 800 or more are
				// in no list.
				if ( go.m_y < 247 ) {
					shotsRow0.add( go );
				} else if ( go.m_y < 338 ) {
					if ( go.m_x < 640 ) {
						shotsRow1Left.add( go );
					} else {
						shotsRow1Right.add( go );					
					}
				} else if ( go.m_y < 468 ) {
					if ( go.m_x < 640 ) {
						shotsRow2Left.add( go );					
					} else {
						shotsRow2Right.add( go );					
					}
				} else if ( go.m_y < 598 ) {
					if ( go.m_x < 640 ) {
						shotsRow3Left.add( go );					
					} else {
						shotsRow3Right.add( go );					
					}
				} else if ( go.m_y < 800 ) {
					if ( go.m_x < 640 ) {
						shotsRow4Left.add( go );					
					} else {
						shotsRow4Right.add( go );					
					}
				}
			} else if ( go.m_type == 2 ){

				if ( go.m_y < 247 ) {
					bulletsRow0.add( go );
				} else if ( go.m_y < 338 ) {
					if ( go.m_x < 640 ) {
						bulletsRow1Left.add( go );
					} else {
						bulletsRow1Right.add( go );					
					}
				} else if ( go.m_y < 468 ) {
					if ( go.m_x < 640 ) {
						bulletsRow2Left.add( go );
					} else {
						bulletsRow2Right.add( go );					
					}
				} else if ( go.m_y < 598 ) {
					if ( go.m_x < 640 ) {
						bulletsRow3Left.add( go );
					} else {
						bulletsRow3Right.add( go );					
					}
				} else if ( go.m_y < 800 ) {
					if ( go.m_x < 640 ) {
						bulletsRow4Left.add( go );
					} else {
						bulletsRow4Right.add( go );					
					}
				}
			} else if ( go.m_type == 3 ) {
				if ( go.m_x < 640 ) {
					hoverShieldsLeft.add( go );				
				} else {
					hoverShieldsRight.add( go );
				}
			} else if ( go.m_type == 7 ) {
				if ( go.m_y < 247 ) {
					pickups.add( go );
				}
			}
		}

		// In these two states only pickups are tested; no bullet, shot, hover shield or game-over
		// checks run. Any other state runs the full set below.
		if ( GameData.instance.state == 3 || GameData.instance.state == 5 ){
			
			int max2b = pickups.size();
			for ( int m = 0; m < max2b; m++ ){

				GameObject o = pickups.get( m );

				if ( o.collidesWith( GameData.instance.playerObject ) ){
					collectPickup( o );
				}
			}
		} else {

			// Bullets are tested only against aliens in the same cell. Band 0 has no halves, so
			// every band-0 bullet is tested against every band-0 alien.
			int max2 = bulletsRow0.size();
			for ( int j = 0; j < max2; j++ ){

				GameObject bullet = bulletsRow0.get( j );
				int max2a = alienRow0.size();
				for ( int k = 0; k < max2a; k++ ){
					GameObject alien = alienRow0.get( k );

					if ( bullet.collidesWith(alien) ){
						
						applyBulletHit(bullet, alien);
					}					
				}
			}

			int max2c = bulletsRow1Left.size();
			for ( int n = 0; n < max2c; n++ ){

				GameObject bullet = bulletsRow1Left.get( n );
				int max2d = alienRow1Left.size();
				for ( int p = 0; p < max2d; p++ ){
					GameObject alien = alienRow1Left.get( p );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2e = bulletsRow2Left.size();
			for ( int m = 0; m < max2e; m++ ){

				GameObject bullet = bulletsRow2Left.get( m );
				int max2f = alienRow2Left.size();
				for ( int w = 0; w < max2f; w++ ){
					GameObject alien = alienRow2Left.get( w );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2g = bulletsRow3Left.size();
			for ( int m = 0; m < max2g; m++ ){

				GameObject bullet = bulletsRow3Left.get( m );
				int max2h = alienRow3Left.size();
				for ( int w = 0; w < max2h; w++ ){
					GameObject alien = alienRow3Left.get( w );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2i = bulletsRow4Left.size();
			for ( int j = 0; j < max2i; j++ ){

				GameObject bullet = bulletsRow4Left.get( j );
				int max2a = alienRow4Left.size();
				for ( int k = 0; k < max2a; k++ ){

					GameObject alien = alienRow4Left.get( k );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit(bullet, alien);
					}
				}
			}

			int max2c2 = bulletsRow1Right.size();
			for ( int n = 0; n < max2c2; n++ ){

				GameObject bullet = bulletsRow1Right.get( n );
				int max2d2 = alienRow1Right.size();
				for ( int p = 0; p < max2d2; p++ ){
					GameObject alien = alienRow1Right.get( p );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2c3 = bulletsRow2Right.size();
			for ( int n = 0; n < max2c3; n++ ){

				GameObject bullet = bulletsRow2Right.get( n );
				int max2d3 = alienRow2Right.size();
				for ( int p = 0; p < max2d3; p++ ){
					GameObject alien = alienRow2Right.get( p );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2c4 = bulletsRow3Right.size();
			for ( int n = 0; n < max2c4; n++ ){

				GameObject bullet = bulletsRow3Right.get( n );
				int max2d4 = alienRow3Right.size();
				for ( int p = 0; p < max2d4; p++ ){
					GameObject alien = alienRow3Right.get( p );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}

			int max2c5 = bulletsRow4Right.size();
			for ( int n = 0; n < max2c5; n++ ){

				GameObject bullet = bulletsRow4Right.get( n );
				int max2d5 = alienRow4Right.size();
				for ( int p = 0; p < max2d5; p++ ){
					GameObject alien = alienRow4Right.get( p );

					if ( bullet.collidesWith(alien) ) {
						applyBulletHit( bullet, alien );
					}
				}
			}
			
			// With this flag at 1, player bullets can also hit alien shots sharing their cell,
			// under the same applyBulletHit damage rules as aliens.
			if ( GameData.instance.playerBulletRecon == 1 ){
	
				int max2A = bulletsRow0.size();
				for ( int i = 0; i < max2A; i++ ){
	
					GameObject bullet = bulletsRow0.get( i );
					int max2Ab = shotsRow0.size();
					for ( int k = 0; k < max2Ab; k++ ){
						GameObject alienBullet = shotsRow0.get( k );
						
						if ( bullet.collidesWith(alienBullet) ){
							// Bullets driven by SeekingBulletAI pass through alien shots without
							// effect.
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit(bullet, alienBullet );
							}
						}
					}
				}
	
				int max2Ac = bulletsRow1Left.size();
				for ( int n = 0; n < max2Ac; n++ ){
	
					GameObject bullet = bulletsRow1Left.get( n );
					int max2Ae = shotsRow1Left.size();
					for ( int p = 0; p < max2Ae; p++ ){
						GameObject alienBullet = shotsRow1Left.get( p );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
				
				int max2Ag = bulletsRow2Left.size();
				for ( int m = 0; m < max2Ag; m++ ){
	
					GameObject bullet = bulletsRow2Left.get( m );
					int max2Aj = shotsRow2Left.size();
					for ( int s = 0; s < max2Aj; s++ ){
						GameObject alienBullet = shotsRow2Left.get( s );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
	
				int max2Ai = bulletsRow3Left.size();
				for ( int m = 0; m < max2Ai; m++ ){
	
					GameObject bullet = bulletsRow3Left.get( m );
					int max2An = shotsRow3Left.size();
					for ( int z = 0; z < max2An; z++ ){
						GameObject alienBullet = shotsRow3Left.get( z );
	
						if ( bullet.collidesWith(alienBullet) ) {
	
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
				
				int max2Ak = bulletsRow4Left.size();
				for ( int m = 0; m < max2Ak; m++ ){
	
					GameObject bullet = bulletsRow4Left.get( m );
					int max2Ar = shotsRow4Left.size();
					for ( int p = 0; p < max2Ar; p++ ){
						GameObject alienBullet = shotsRow4Left.get( p );
	
						if ( bullet.collidesWith(alienBullet) ) {
	
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
				
				int max2AcR = bulletsRow1Right.size();
				for ( int n = 0; n < max2AcR; n++ ){
	
					GameObject bullet = bulletsRow1Right.get( n );
					int max2AeR = shotsRow1Right.size();
					for ( int p = 0; p < max2AeR; p++ ){
						GameObject alienBullet = shotsRow1Right.get( p );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
	
				int max2AgR = bulletsRow2Right.size();
				for ( int m = 0; m < max2AgR; m++ ){
	
					GameObject bullet = bulletsRow2Right.get( m );
					int max2AjR = shotsRow2Right.size();
					for ( int s = 0; s < max2AjR; s++ ){
						GameObject alienBullet = shotsRow2Right.get( s );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
	
				int max2AiR = bulletsRow3Right.size();
				for ( int m = 0; m < max2AiR; m++ ){
	
					GameObject bullet = bulletsRow3Right.get( m );
					int max2AnR = shotsRow3Right.size();
					for ( int z = 0; z < max2AnR; z++ ){
						GameObject alienBullet = shotsRow3Right.get( z );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
	
				int max2AkR = bulletsRow4Right.size();
				for ( int m = 0; m < max2AkR; m++ ){
	
					GameObject bullet = bulletsRow4Right.get( m );
					int max2ArR = shotsRow4Right.size();
					for ( int p = 0; p < max2ArR; p++ ){
						GameObject alienBullet = shotsRow4Right.get( p );
	
						if ( bullet.collidesWith(alienBullet) ) {
							if ( !( bullet.m_ai instanceof SeekingBulletAI ) ){
								applyBulletHit( bullet, alienBullet );
							}
						}
					}
				}
			}
		
			// Only band-0 shots are tested against the player; shots in bands 1 to 4 cannot hit
			// the ship here.
			int max2q = shotsRow0.size();
			for ( int r = 0; r < max2q; r++ ){
				GameObject alienShot = shotsRow0.get( r );
				if ( alienShot.collidesWith( GameData.instance.playerObject ) ){
					handleShotAtPlayer(alienShot, GameData.instance.playerObject);
				}
			}
	
			int max5 = shotsRow1Left.size();
			for ( int a = 0; a < max5; a++ ){
				GameObject alienShot = shotsRow1Left.get( a );
	
				// Hover shield lists are split only by x, not by band. Only row 1 shots and bullets
				// are tested against hover shields.
				int max5a = hoverShieldsLeft.size();
				for ( int c = 0; c < max5a; c++ ){
					GameObject shield= hoverShieldsLeft.get( c );
	
					if ( alienShot.collidesWith(shield) ){
						applyHoverShieldHit(alienShot, shield);
					}
				}
			}
	
			int max5d = shotsRow1Right.size();
			for ( int m = 0; m < max5d; m++ ){
				GameObject alienShot = shotsRow1Right.get( m );
	
				int max5e = hoverShieldsRight.size();
				for ( int w = 0; w < max5e; w++ ){
					GameObject shield= hoverShieldsRight.get( w );
	
					if ( alienShot.collidesWith(shield) ){
						applyHoverShieldHit(alienShot, shield);
					}
				}
			}
	
			// A flag value of 0 lets the player's own band-1 bullets damage hover shields; with
			// any other value they pass through.
			if ( GameData.instance.playerHoverFriendlyFire == 0 ){
				int max3 = bulletsRow1Left.size();
				for ( int o = 0; o < max3; o++ ){
					GameObject bullet = bulletsRow1Left.get( o );
					
					int max3b = hoverShieldsLeft.size();
					for ( int q = 0; q < max3b; q++ ){
						GameObject shield = hoverShieldsLeft.get( q );
						
						if ( bullet.collidesWith(shield) ){
							applyHoverShieldHit(bullet, shield);
						}					
					}				
				}
	
				int max3d = bulletsRow1Right.size();
				for ( int t = 0; t < max3d; t++ ){
					GameObject bullet = bulletsRow1Right.get( t );
					
					int max3e = hoverShieldsRight.size();
					for ( int w = 0; w < max3e; w++ ){
						GameObject shield = hoverShieldsRight.get( w );
						
						if ( bullet.collidesWith(shield) ){
							applyHoverShieldHit(bullet, shield);
						}					
					}				
				}			
			}
	
			// An alien in band 0 touching the player ends the game through handleGameOver, which
			// ignores repeat calls.
			int max4 = alienRow0.size();
			for ( int i = 0; i < max4; i++ ){
				GameObject alien = alienRow0.get( i );
	
				if ( alien.collidesWith( GameData.instance.playerObject ) ){
	
					handleGameOver(alien,GameData.instance.playerObject);
				}
			}
	
			// Same pickup pass as in the state 3 and 5 branch.
			int max4b = pickups.size();
			for ( int m = 0; m < max4b; m++ ){
	
				GameObject o = pickups.get( m );
	
				if ( o.collidesWith( GameData.instance.playerObject ) ){
					collectPickup( o );
				}
			}				
		}
		
		// Emptying every bucket here is required: the lists are static, so otherwise objects would
		// be tested again next call at stale positions and would appear twice.
		pickups.clear();
		hoverShieldsLeft.clear();
	
		alienRow0.clear();
		alienRow1Left.clear();
		alienRow2Left.clear();
		alienRow3Left.clear();
		alienRow4Left.clear();
	
		shotsRow0.clear();
		shotsRow1Left.clear();
		shotsRow2Left.clear();
		shotsRow3Left.clear();
		shotsRow4Left.clear();
	
		bulletsRow0.clear();
		bulletsRow1Left.clear();
		bulletsRow2Left.clear();
		bulletsRow3Left.clear();
		bulletsRow4Left.clear();
	
		hoverShieldsRight.clear();
		alienRow1Right.clear();
		alienRow2Right.clear();
		alienRow3Right.clear();
		alienRow4Right.clear();
	
		shotsRow1Right.clear();
		shotsRow2Right.clear();
		shotsRow3Right.clear();
		shotsRow4Right.clear();
	
		bulletsRow1Right.clear();
		bulletsRow2Right.clear();
		bulletsRow3Right.clear();
		bulletsRow4Right.clear();
	}
	
	/**
	 * Advances timed events by secondsPassed and runs those that are due. An event is checked for
	 * being due before it is advanced, so one that becomes due during this call's advance runs on
	 * the next call. Due events are executed only after the scan ends, so an execute that adds to
	 * upcomingEvents does not change that list while the for-each loop is iterating it.
	 */
	public static void updateUpcomingEvents( double secondsPassed ){

		{
			for ( UpcomingEvent event : GameData.instance.upcomingEvents ){

				if ( event.isDue() ){
					expiredEvents.add( event );
				} else {
					event.advanceTime( secondsPassed );
				}
			}
		}
		
		{
			for ( UpcomingEvent event : expiredEvents ){

				event.execute();
			}
		}

		// Executed events leave the queue here, and the scratch list is then emptied for the next
		// call.
		GameData.instance.upcomingEvents.removeAll( expiredEvents );
		
		expiredEvents.clear();
	}
	
	/**
	 * Standard explosion at volume 0.7.
	 */
	public static void explode( GameObject target ){
		createExplosion( target, 0.7f );
	}
	
	/**
	 * Plays the explosion sound and queues a ten-frame animated object at the target, sized from
	 * the target's width. The object joins the live list only when addPendingObjects runs.
	 */
	public static void createExplosion( GameObject target, float volume ){
		SoundManager.playSound( "explosion", volume, 1.0f );
		
		// The sprite size follows the target's width, for example width 80 gives 0.8.
		float spriteScale = target.getWidth() / 100.0f;
		
		// Ten frames of 0.035 s last 0.35 s, and the RemovesItselfAI lifetime is 10 times the same
		// value, so the object goes when the animation ends. Change the frame count and the
		// multiplier together.
		float frameDuration = 0.035f;
		RemovesItselfAI explosionAI = new RemovesItselfAI( 10*frameDuration, 0 );
		
		Sprite explosion1a = new Sprite( 7, "Explosion1a", spriteScale, 0.0f );
		Sprite explosion1b = new Sprite( 7, "Explosion1b", spriteScale, 0.0f );
		Sprite explosion1c = new Sprite( 7, "Explosion1c", spriteScale, 0.0f );
		Sprite explosion1d = new Sprite( 7, "Explosion1d", spriteScale, 0.0f );
		Sprite explosion1e = new Sprite( 7, "Explosion1e", spriteScale, 0.0f );
		Sprite explosion1f = new Sprite( 7, "Explosion1f", spriteScale, 0.0f );
		Sprite explosion1g = new Sprite( 7, "Explosion1g", spriteScale, 0.0f );
		Sprite explosion1h = new Sprite( 7, "Explosion1h", spriteScale, 0.0f );
		Sprite explosion1i = new Sprite( 7, "Explosion1i", spriteScale, 0.0f );
		Sprite explosion1j = new Sprite( 7, "Explosion1j", spriteScale, 0.0f );

		SpriteAnimation explosion = new SpriteAnimation();
		
			explosion.addFrame( explosion1a, frameDuration );
			explosion.addFrame( explosion1b, frameDuration );
			explosion.addFrame( explosion1c, frameDuration );
			explosion.addFrame( explosion1d, frameDuration );		
			explosion.addFrame( explosion1e, frameDuration );
			explosion.addFrame( explosion1f, frameDuration );
			explosion.addFrame( explosion1g, frameDuration );
			explosion.addFrame( explosion1h, frameDuration );		
			explosion.addFrame( explosion1i, frameDuration );
			explosion.addFrame( explosion1j, frameDuration );
		
		// Placed 3 units above the target's centre on y.
		GameObject go = new GameObject( target.m_x, target.m_y + 3, explosion, explosionAI, 0 );

		GameData.instance.gameObjectsToBeAdded.add( go );
	}
	
	/**
	 * Ends play after the player is killed by killer. Calls made while state is already 4, or
	 * while an upcoming event of type 4 is pending, do nothing, so overlapping hits in one frame
	 * produce one death. Otherwise it queues both objects for removal, explodes the player, sets
	 * state 4 and queues the follow-up events.
	 */
	public static void handleGameOver( GameObject killer, GameObject player ){
		
		if ( GameData.instance.state != 4 ){
		
			// Nothing to do if a game-over event is already pending
			{
				int maxA = GameData.instance.upcomingEvents.size();
				for ( int i = 0; i < maxA; i++ ){
					UpcomingEvent event = GameData.instance.upcomingEvents.get( i );
	
					if ( event.m_eventType == 4 ){
						return;
					}
				}			
			}
	
			SoundManager.playSound( "died", 1.0f, 1.0f );
			
			GameData.instance.gameObjectsToBeRemoved.add( killer );
			GameData.instance.gameObjectsToBeRemoved.add( player );
			
			explode( player );
			
			// Setting state 4 here makes every later call in the same frame return at the first
			// check.
			GameData.instance.state = 4;

			if ( GameData.instance.endlessStarted ){

				// In endless play an event of type 7 is queued for 3 s later. Otherwise the game
				// is ended through LevelWaves.showWaveResults.
				UpcomingEvent highScorePromptEvent = new UpcomingEvent( 3.0f, 7 );
				
				GameData.instance.upcomingEvents.add( highScorePromptEvent );	
			
			} else {
		
				UpcomingEvent shipDestroyedEvent = new UpcomingEvent( 2, 3.0f, 4 );
			
				GameData.instance.upcomingEvents.add( shipDestroyedEvent );
			
				LevelWaves.showWaveResults( false );
			
			}
	
		}
	}
	
	/**
	 * Advances every event whose m_timePassedSoFar is negative by a fixed 1.0. It then counts
	 * those that reach zero or more on this step, are of type 0 and match object type 4. For
	 * example, -0.5 becomes 0.5 and is counted, while -2.0 becomes -1.0 and is not. The result
	 * replaces alienSegmentCount rather than adding to it. Each call also changes the events'
	 * timing, so calling it twice moves them by 2.0.
	 */
	public static void countAlienSegments(){

		int max = GameData.instance.upcomingEvents.size();
		
		int count = 0;
		
		for ( int i = 0; i < max; i++ ){
			
			UpcomingEvent e = GameData.instance.upcomingEvents.get( i );
			
			// Events already at zero or above are neither advanced nor counted.
			if ( e.m_timePassedSoFar < 0 ){
				e.m_timePassedSoFar += 1.0f;
				
				if ( e.m_timePassedSoFar >= 0 ){
					if ( e.m_eventType == 0 ){
						if ( e.matchesObjectType( 4 ) ){
							count++;
						}
					}
				}				
			}
		}
		
		GameData.instance.alienSegmentCount = count;
	}
	
	/**
	 * Updates every game object and text object by secondsPassed, then queues for removal the game
	 * objects that have left their allowed area. Removal is deferred, so the list size cached
	 * before the loop stays valid.
	 */
	public static void updateObjects( double secondsPassed ){
		{
			int maxA = GameData.instance.gameObjects.size();
			for ( int i = 0; i < maxA; i++ ){
				GameObject go = GameData.instance.gameObjects.get( i );
				
				go.update( secondsPassed );
				
				// Bullets (type 2) use a tighter box: x from -5 to 1285 and y from 0 to 800.
				if ( go.m_type == 2 && ( go.m_x < -5.0f || go.m_x > 1285.0f || go.m_y < 0 || go.m_y > 800.0f ) ) {
					GameData.instance.gameObjectsToBeRemoved.add( go );
				} else if ( go.m_type == 4 && go.m_y < 100.0f && GameData.instance.state == 1 ){
					GameData.instance.gameObjectsToBeRemoved.add( go );

					handleGameOver( go, GameData.instance.playerObject );
				} else if ( go.m_x < -10.0f || go.m_x > 1290.0f || go.m_y < 10.0f || go.m_y > 1000.0f ) {

					GameData.instance.gameObjectsToBeRemoved.add( go );
					
					if ( go.m_type == 4 ){
						GameData.instance.alienCount--;
						GameData.instance.alienSegmentCount--;
					}
				}				
			}
			
			int maxB = GameData.instance.textObjects.size();
			for ( int j = 0; j < maxB; j++ ){
				GameObject go = GameData.instance.textObjects.get( j );
				
				go.update( secondsPassed );
			}
		}
	}
	
	/**
	 * Queues a type 7 pickup at the alien's top edge (centre y plus half the height) when the
	 * alien's shouldDrop agrees. The pickup moves under a BulletAI and carries the alien's
	 * m_dropType, which picks its animation here and its effect in collectPickup.
	 */
	public static void dropPowerUp(GameObject alien) {
		
		if ( alien.shouldDrop() ){

			BulletAI bulletAI = new BulletAI( 120, 90, 0, 0 );
			
			SpriteAnimation powerupAnimation = LevelWaves.createPowerupAnimation( alien.m_dropType );	
			
			GameObject go = new GameObject( alien.m_x, alien.m_y + alien.getHeight()/2, powerupAnimation, bulletAI, 7, 0, 0, 0, 0, alien.m_dropType );
			
			GameData.instance.gameObjectsToBeAdded.add( go );
		}
	}	
	
	/**
	 * Applies one hit of bullet on target. It spends or removes the bullet, subtracts damage from
	 * the target's shields and, when they fall below 0, destroys the target once. Objects whose
	 * shields are already -1 or below take no subtraction but are still destroyed by any hit.
	 */
	public static void applyBulletHit( GameObject bullet, GameObject target ){

		// An ordinary bullet is always spent on its first hit.
		if ( !bullet.m_passThrough ){
			GameData.instance.gameObjectsToBeRemoved.add( bullet );
		} else {
			// A pass-through bullet loses power for each target it goes through
			if ( bullet.m_power - ( target.m_shields + 1 ) <= 0 ){
				GameData.instance.gameObjectsToBeRemoved.add( bullet );
			} else {
				bullet.m_power -= target.m_shields + 1;
			}
		}		

		// The damage uses bullet.m_power after the pass-through deduction above. Tracing power 3
		// against shields 2: 2 minus 3 gives -1, so the target is destroyed.
		if (target.m_shields > -1) {
			target.resetShield();
			target.m_shields = target.m_shields - bullet.m_power;
		}

		if (target.m_shields < 0) {

			// Heat-seeker kills earn bonuses by level: levels 3 and up get applyHeatSeekerBonus,
			// and level 5 also gets applyHeatSeekerMaxBonus.
			if ( bullet.m_ai instanceof SeekingBulletAI ){
				
				PlayerAI playerAI = GameData.instance.playerAI;
				
				if ( playerAI != null ){
					if ( GameData.instance.playerHeatSeeker >= 3 ){
						playerAI.applyHeatSeekerBonus( bullet );
					}
					if ( GameData.instance.playerHeatSeeker == 5 ){
						playerAI.applyHeatSeekerMaxBonus( bullet );
					}
				}
			}
			
			{
				boolean found = false;

				// A target already queued for removal, for example by an earlier bullet in the
				// same pass, is skipped so it is not exploded, counted or scored twice. Matching
				// is by m_id.
				int maxA = GameData.instance.gameObjectsToBeRemoved.size();
				for ( int i = 0; i < maxA; i++ ){
					GameObject o = GameData.instance.gameObjectsToBeRemoved.get(i);

					if ( target.m_id == o.m_id ){
						found = true;
						break;
					}
				}

				if ( !found){

					// Any target other than an alien shot (type 5) counts as an alien: it explodes
					// at full volume, lowers both alien counters and may drop a pickup. Shots get
					// a quieter explosion and leave the counters alone.
					if ( target.m_type != 5 ){
						explode( target );

						GameData.instance.alienCount--;
						GameData.instance.alienSegmentCount--;

						dropPowerUp( target );
					} else {
						createExplosion( target, 0.4f );
					}

					GameData.instance.gameObjectsToBeRemoved.add(target);

					// Points are added for shots as well as aliens.
					GameData.instance.playerPoints += target.m_points;
				}
			}
		} else {
			// When a hit leaves the target alive, an explosion shows at the bullet only for
			// targets with m_neverShowShields set.
			if ( target.m_neverShowShields ){
				explode( bullet );
			}
		}	
	}
	
	/**
	 * Applies the removal queues. Each queued object is matched by m_id against the live list, and
	 * the first match is flagged m_isDead and removed. The break right after removal keeps the
	 * cached size from running past the shortened list. A queued object that is no longer live,
	 * such as one queued twice, matches nothing and is skipped. Text objects are removed the same
	 * way but get no dead flag, and both queues are then emptied.
	 */
	public static void removeDeadObjects() {
		int max1 = GameData.instance.gameObjectsToBeRemoved.size();
		for ( int i = 0; i < max1; i++ ){
			GameObject go = GameData.instance.gameObjectsToBeRemoved.get( i );

			int max2 = GameData.instance.gameObjects.size();
			for ( int j = 0; j < max2; j++ ){
				GameObject go2 = GameData.instance.gameObjects.get( j );

				if ( go.m_id == go2.m_id ){
					go2.m_isDead = true;
					GameData.instance.gameObjects.remove( j );
					break;
				}
			}	
		}
		GameData.instance.gameObjectsToBeRemoved.clear();

		int max3 = GameData.instance.textObjectsToBeRemoved.size();
		for ( int i = 0; i < max3; i++ ){
			GameObject go = GameData.instance.textObjectsToBeRemoved.get( i );

			int max4 = GameData.instance.textObjects.size();
			for ( int j = 0; j < max4; j++ ){
				GameObject go2 = GameData.instance.textObjects.get( j );

				if ( go.m_id == go2.m_id ){
					GameData.instance.textObjects.remove( j );
					break;
				}
			}	
		}
		GameData.instance.textObjectsToBeRemoved.clear();
	}
	
	/**
	 * Applies the pickup's effect by m_dropType, queues the pickup for removal and floats a
	 * coloured label 20 units above it. Drop types 1, 2 and 3 add 5, 10 and 20 money; 4 adds 10
	 * energy; 5 adds 5 to the player's shields. Any other drop type gives no effect and an empty
	 * label, but the pickup is still removed.
	 */
	public static void collectPickup(GameObject pickup ) {

		String label = "";
		// RGBA filter: the cases below replace the first three parts, and alpha stays 1.0.
		float[] labelColour = new float[]{0.74f,0.5f,0.1f,1.0f};

		float x = pickup.m_x;
		float y = pickup.m_y + 20;

		switch ( pickup.m_dropType ){
		case 1:
			SoundManager.playSound( "upmoney", 0.75f, 1.0f );

			GameData.instance.playerMoney += 5;
			GameData.instance.playerCollectedMoney += 5;

			label = "+5";
			break;
		case 2:
			SoundManager.playSound( "upmoney", 0.75f, 1.0f );

			GameData.instance.playerMoney += 10;
			GameData.instance.playerCollectedMoney += 10;

			label = "+10";
			labelColour[0] = 0.788f;
			labelColour[1] = 0.75f;
			labelColour[2] = 0.733f;
			break;
		case 3:
			SoundManager.playSound( "upmoney", 0.75f, 1.0f );

			GameData.instance.playerMoney += 20;
			GameData.instance.playerCollectedMoney += 20;

			label = "+20";
			labelColour[0] = 0.96f;
			labelColour[1] = 0.83f;
			labelColour[2] = 0.01f;
			break;
		case 4:
			SoundManager.playSound( "upshield", 0.75f, 1.0f );

			GameData.instance.playerEnergy += 10.0f;

			// Energy is capped at playerEnergyMax: 95 plus 10 against a maximum of 100 is stored
			// as 100.
			if ( GameData.instance.playerEnergy > GameData.instance.playerEnergyMax ){
				GameData.instance.playerEnergy = GameData.instance.playerEnergyMax;
			}

			label = "+ENERGY";
			labelColour[0] = 0.2f;
			labelColour[1] = 0.8f;
			labelColour[2] = 0.5f;
			break;
		case 5:
			SoundManager.playSound( "upshield", 0.75f, 1.0f );

			GameObject player = GameData.instance.playerObject;

			player.m_shields += 5;

			// Shields are capped at 15: 12 plus 5 gives 17, which is stored as 15.
			if ( player.m_shields > 15 ){
				player.m_shields = 15;
			}

			label = "+SHIELD";
			labelColour[0] = 0.9f;
			labelColour[1] = 0.9f;
			labelColour[2] = 0.1f;
			break;			
		}

		GameData.instance.gameObjectsToBeRemoved.add( pickup );

		// The label is queued on the text list and removes itself through RemovesItselfAI with a
		// 1.0 lifetime.
		RemovesItselfAI ai = new RemovesItselfAI( 1.0f, 30 );

		SpriteText labelText = new SpriteText( label, 0.5f, 0.0f );
		labelText.setColorFilter(labelColour[0], labelColour[1], labelColour[2], labelColour[3]);

		GameObject labelObject = new GameObject( x, y, labelText, ai );

		GameData.instance.textObjectsToBeAdded.add( labelObject );
	}
	
	/**
	 * Resolves an alien shot touching the player. When playerAI reports isRShieldActive, the shot
	 * is turned back instead of removed. Otherwise it damages the player's shields and may end the
	 * game.
	 */
	public static void handleShotAtPlayer(GameObject shot, GameObject playerShip) {
	
		PlayerAI playerAI = GameData.instance.playerAI;
		if ( playerAI != null && playerAI.isRShieldActive() ){

			if ( shot.m_ai instanceof BulletAI ){

				BulletAI bulletAI = (BulletAI)shot.m_ai;

				// The reversal adds or subtracts 180, so an angle from 0 to 360 stays in that
				// range: 270 becomes 90 and 45 becomes 225.
				if ( bulletAI.m_angle >= 180 ){
					bulletAI.m_angle -= 180;
				} else {
					bulletAI.m_angle += 180;
				}

				bulletAI.updateTrig();

				// Type 2 makes the reflected shot sort as a player bullet from the next
				// resolveCollisions call, so it can hit aliens and is no longer tested against the
				// player.
				shot.m_type = 2;			

			} else if ( shot.m_ai instanceof Shooting2AI ){

				Shooting2AI shooting2AI = (Shooting2AI)shot.m_ai;

				if ( shooting2AI.m_angle >= 180 ){
					shooting2AI.m_angle -= 180;
				} else {
					shooting2AI.m_angle += 180;
				}

				shooting2AI.updateDirection();

				shot.m_type = 2;			
			} else {
				// Shots with any other AI get a new BulletAI at angle 270 instead, and their type
				// stays 5.
				shot.m_ai = new BulletAI( 60, 270, 0, 0 );
			}
			SoundManager.playSound( "reflect4", 0.65f, 1.0f );
		} else {

			GameObject player = GameData.instance.playerObject;

			if (player != null) {

				// A player with shields of -1 or below takes no damage and the shot is not
				// removed, but the check below still ends the game.
				if (player.m_shields > -1) {
					player.resetShield();
					player.m_shields = player.m_shields - shot.m_power;

					GameData.instance.gameObjectsToBeRemoved.add( shot );
				}

				if (player.m_shields < 0) {

					// Shields are clamped to 0 before the game-over handling, with the shot passed
					// as the killer.
					player.m_shields = 0;

					handleGameOver( shot, playerShip );
				}
			}
		}

	}

	/**
	 * Moves queued objects into the live game and text lists, then empties both queues. Objects
	 * created during the update and collision passes join here, so loops already running over the
	 * live lists never see them.
	 */
	public static void addPendingObjects() {
		{
			int max5 = GameData.instance.gameObjectsToBeAdded.size();
			for ( int i = 0; i < max5; i++ ){
				GameObject go = GameData.instance.gameObjectsToBeAdded.get( i );
				GameData.instance.gameObjects.add( go );
			}
			GameData.instance.gameObjectsToBeAdded.clear();
		}
		{
			int max5 = GameData.instance.textObjectsToBeAdded.size();
			for ( int i = 0; i < max5; i++ ){
				GameObject go = GameData.instance.textObjectsToBeAdded.get( i );
				GameData.instance.textObjects.add( go );
			}
			GameData.instance.textObjectsToBeAdded.clear();
		}
	}
	
	/**
	 * Applies a hit from shot on a hover shield, where shot is an alien shot or, when friendly
	 * fire is on, a player bullet.
	 */
	public static void applyHoverShieldHit( GameObject shot, GameObject shield ){
		// Shields of -1 or below skip both the display and the damage. Going below 0 destroys the
		// shield together with whatever hit it.
		if ( shield.m_shields > -1 ) {
			shield.resetShield();
			// Example: shields 3 hit by power 5 gives -2, so the shield and the shot are both
			// removed and the shield explodes.
			shield.m_shields = shield.m_shields - shot.m_power;
		}

		if ( shield.m_shields < 0) {
			shield.m_shields = 0;

			GameData.instance.gameObjectsToBeRemoved.add( shield );
			GameData.instance.gameObjectsToBeRemoved.add( shot );

			explode( shield );
		} else {

			if ( shot.m_type == 5 ) {

				// Only type 5 shots can be reflected off a surviving shield. Other objects that hit
				// it explode.
				if ( GameData.instance.playerHoverReflect == 1 ){

					// Same 180-degree reversal as in handleShotAtPlayer, with the type changed to
					// 2 so the shot sorts as a player bullet from the next pass.
					if ( shot.m_ai instanceof BulletAI ){

						BulletAI bulletAI = (BulletAI)shot.m_ai;

						if ( bulletAI.m_angle >= 180 ){
							bulletAI.m_angle -= 180;
						} else {
							bulletAI.m_angle += 180;
						}

						bulletAI.updateTrig();

						shot.m_type = 2;			

					} else if ( shot.m_ai instanceof Shooting2AI ){

						Shooting2AI shooting2AI = (Shooting2AI)shot.m_ai;

						if ( shooting2AI.m_angle >= 180 ){
							shooting2AI.m_angle -= 180;
						} else {
							shooting2AI.m_angle += 180;
						}

						shooting2AI.updateDirection();

						shot.m_type = 2;			
					} else {
						// Other AI types get a BulletAI at angle -90 here, against 270 in
						// handleShotAtPlayer, and their type stays 5.
						shot.m_ai = new BulletAI( 60, -90, 0, 0 );
					}
					SoundManager.playSound( "reflect4", 0.45f, 1.0f );
				} else {
					GameData.instance.gameObjectsToBeRemoved.add( shot );
					createExplosion( shot, 0.3f );
				}
			} else {
				GameData.instance.gameObjectsToBeRemoved.add( shot );
				createExplosion( shot, 0.3f );
			}
		}				
	}
}
