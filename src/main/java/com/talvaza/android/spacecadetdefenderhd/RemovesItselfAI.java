/*
 * Drifts its owner vertically at a fixed speed and, once a time limit passes, queues it for
 * removal from the game.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class RemovesItselfAI implements ObjectBehavior, Serializable {
	private static final long serialVersionUID = 1L;
	private float m_timeBeforeRemoval;
	private float m_timePassedSoFar;
	private int m_pps;
	private boolean m_removeWithExplosion;
	private boolean m_stopRotation;
	private boolean m_firstUpdate;
	
	public RemovesItselfAI(float timeBeforeRemoval, int pps)
	{
		this(timeBeforeRemoval,pps,false, false);
	}
	
	public RemovesItselfAI(float timeBeforeRemoval, int pps,boolean removeWithExplosion, boolean stopRotation)
	{
		m_timeBeforeRemoval = timeBeforeRemoval;
		m_pps = pps;
		m_removeWithExplosion = removeWithExplosion;
		m_stopRotation = stopRotation;
		m_firstUpdate = true;
	}

	@Override
	public void update(GameObject owner, double secondsSinceLastFrame) {
		// The optional rotation stop is applied on the first update only.
		if (m_firstUpdate)
		{
			m_firstUpdate = false;
			if (m_stopRotation)
			{
				owner.m_spriteAnimation.setRotationIncrement(0);
			}
		}
		owner.m_y += m_pps*secondsSinceLastFrame;

		// A non-positive time limit disables removal. The timer is not reset after it fires, so
		// each later update queues the owner again.
		if (m_timeBeforeRemoval > 0)
		{
			m_timePassedSoFar += secondsSinceLastFrame;
			if (m_timePassedSoFar > m_timeBeforeRemoval)
			{
				if (owner.isTextOnly() )
				{
					GameData.instance.textObjectsToBeRemoved.add(owner);
				}
				else
				{
					GameData.instance.gameObjectsToBeRemoved.add(owner);
					// For owner types 4 and 6, removal may also spawn an explosion, and it lowers
					// alienCount.
					if (owner.m_type == 4 || owner.m_type == 6)
					{
						if (m_removeWithExplosion)
						{
							CollisionManager.explode(owner);
						}
						GameData.instance.alienCount--;
					}
				}
			}
		}		
	}

	/**
	 * Never reports finished; the owner ends only by removal.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

}
